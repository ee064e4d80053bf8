// Stand-in for the host program's pdf.PdfCreatorRoot: a declaration's entry point. A row of the
// version table reads "2024-01 P1.0.0 0 2025-06-02": from period 2024-01 on, PDF version
// P1.0.0, drawn by class Pdf_v0, dated 2025-06-02.
package pdf;

public abstract class PdfCreatorRoot
{
   private String name;
   private String[] versions;

   protected void initialize(String name, String[] versions)
   {  this.name = name; this.versions = versions;
   }

   public abstract int getZipOption();

   /** Draws the declaration with the version of its period; returns "" or an error text. */
   public String createPdf(dec.Info info, String pdfFile, String xmlFile, String attFile)
   {  String period = info._an + "-" + info._luna;
      String[] row = null;
      for (String version : versions)
      {  String[] words = version.split(" ");
         if (words[0].compareTo(period) <= 0 && (row == null || words[0].compareTo(row[0]) > 0)) row = words;
      }
      if (row == null) return "nu exista versiune PDF pentru perioada " + period;
      try
      {  PdfRoot pdf = (PdfRoot) Class.forName(name + ".Pdf_v" + row[2]).getDeclaredConstructor().newInstance();
         pdf.creator = this;
         return pdf.createPdf(info, pdfFile, xmlFile, attFile);
      }
      catch (ReflectiveOperationException e)
      {  return "eroare versiune PDF: " + e;
      }
   }
}
