// Example standing in for the host program: reads the XML's root attributes into a dec.Info,
// loads <declaration>.PdfCreator and draws the PDF through it.
// Use: Host <declaration> <pdf> <xml> <zip>
package pdf;

import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;

public class Host
{
   public static void main(String[] args) throws Exception
   {  Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(args[2]).getDocumentElement();
      dec.Info info = new dec.Info();
      info._an = root.getAttribute("an_r");
      info._luna = root.getAttribute("luna_r");
      info._rec = root.getAttribute("d_rec");
      info._cif = root.getAttribute("cif");
      info._denumire = root.getAttribute("den");
      info._sumaControl = root.getAttribute("totalPlata_A");
      info._version = "J1.0.0";
      PdfCreatorRoot creator = (PdfCreatorRoot) Class.forName(args[0] + ".PdfCreator").getDeclaredConstructor().newInstance();
      String rez = creator.createPdf(info, args[1], args[2], args[3]);
      System.out.println(rez == null || rez.equals("") ? "OK" : rez);
   }
}
