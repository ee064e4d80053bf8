// Stand-in for the host program's pdf.PdfRoot: the base of a declaration's PDF versions.
// It draws through OpenPDF. Coordinates are PDF points on an A4 page; defY goes down the page.
// An option array reads {x, y, width, height, border, fontSize}; a missing or null entry takes
// the default: defX, defY, up to the right margin, what the text takes (defH for a field),
// no border, defFontS. The border is a Rectangle border mask: only its four sides are drawn.
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public abstract class PdfRoot
{
   private static final float MARGIN = 40;

   protected float defX = MARGIN, defY = PageSize.A4.getHeight() - MARGIN, defH = 15, defFontS = 10;

   PdfCreatorRoot creator;

   private String pdfFile, xmlFile, attFile;
   private Document document;
   private PdfWriter writer;
   private BaseFont font;

   public abstract String createPdf(dec.Info info, String pdfFile, String xmlFile, String attFile);

   public abstract int getZipOption();

   protected void setParams(String pdfFile, String xmlFile, String attFile)
   {  this.pdfFile = pdfFile; this.xmlFile = xmlFile; this.attFile = attFile;
   }

   /** Opens the A4 document on the PDF file; returns "" or an error text. */
   protected String createDoc(boolean flag)
   {  try
      {  document = new Document(PageSize.A4);
         writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
         document.open();
         font = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
         return "";
      }
      catch (Exception e)
      {  return "eroare scriere PDF: " + e;
      }
   }

   /** Draws the text wrapped to the width, its top at y; moves defY below it and returns y. */
   protected double drawParag(String text, Object[] o) throws Exception
   {  double x = num(o, 0, defX), y = num(o, 1, defY), w = num(o, 2, PageSize.A4.getWidth() - MARGIN - x);
      float size = (float) num(o, 5, defFontS);
      ColumnText ct = new ColumnText(writer.getDirectContent());
      ct.setSimpleColumn(new Phrase(text, new Font(font, size)), (float) x, 0, (float) (x + w), (float) y, size * 1.2f, 0);
      ct.go();
      double h = num(o, 3, y - ct.getYLine());
      box(x, y, w, h, o);
      defY = (float) (y - h);
      return y;
   }

   /** Adds a form text field holding value, its top at y, and moves defY below it. */
   protected void drawField(String name, String value, Object[] o) throws Exception
   {  double x = num(o, 0, defX), y = num(o, 1, defY), w = num(o, 2, PageSize.A4.getWidth() - MARGIN - x), h = num(o, 3, defH);
      TextField field = new TextField(writer, new Rectangle((float) x, (float) (y - h), (float) (x + w), (float) y), name);
      field.setText(value == null ? "" : value);
      field.setFont(font);
      field.setFontSize((float) num(o, 5, defFontS));
      writer.addAnnotation(field.getTextField());
      box(x, y, w, h, o);
      defY = (float) (y - h);
   }

   /** Attaches the XML (or, with a positive zip option and an attFile, its zip) and closes the document. */
   protected String finalizeDoc()
   {  try
      {  if (xmlFile != null)
         {  String file = xmlFile;
            int zip = getZipOption() >= 0 ? getZipOption() : creator != null ? creator.getZipOption() : 0;
            if (zip > 0 && attFile != null)
            {  try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(attFile)))
               {  out.putNextEntry(new ZipEntry(new File(xmlFile).getName()));
                  out.write(Files.readAllBytes(Paths.get(xmlFile)));
               }
               file = attFile;
            }
            String display = new File(file).getName();
            writer.addFileAttachment(display, PdfFileSpecification.fileEmbedded(writer, file, display, null));
         }
         document.close();
         return "";
      }
      catch (Exception e)
      {  return "eroare scriere PDF: " + e;
      }
   }

   private void box(double x, double y, double w, double h, Object[] o)
   {  Rectangle r = new Rectangle((float) x, (float) (y - h), (float) (x + w), (float) y);
      r.setBorder((int) num(o, 4, 0) & 15);
      r.setBorderWidth(0.5f);
      writer.getDirectContent().rectangle(r);
   }

   private static double num(Object[] o, int i, double def)
   {  return i < o.length && o[i] != null ? ((Number) o[i]).doubleValue() : def;
   }
}
