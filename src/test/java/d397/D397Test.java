/*
 * Tests the d397 declaration's PDF drawing: each test builds form data with info, draws through
 * Pdf_v0 directly or through PdfCreator, which picks a version by period, then reopens the PDF
 * with OpenPDF to read back fields, page text and attachments. Output goes to a TemporaryFolder,
 * except mainPrintsOk, which checks test/d397.pdf.
 */
package d397;

import static org.junit.Assert.*;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class D397Test
{
   @Rule public TemporaryFolder tmp = new TemporaryFolder();

   private static dec.Info info(String an)
   {  dec.Info info = new dec.Info();
      info._an = an; info._luna = "12"; info._cif = "19"; info._denumire = "Firma SRL";
      info._sumaControl = "545"; info._version = "J1.0.0";
      return info;
   }

   /**
    * Walks catalog Names, EmbeddedFiles, then its Names array, whose string form holds each
    * attachment's name; a PDF without attachments throws NullPointerException here.
    */
   private static String attached(PdfReader reader)
   {  return reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES).getAsArray(PdfName.NAMES).toString();
   }

   @Test public void mainPrintsOk()
   {  PrintStream out = System.out;
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      // The finally restores System.out even if main throws.
      System.setOut(new PrintStream(buf));
      try { Pdf_v0.main(new String[0]); } finally { System.setOut(out); }
      assertEquals("OK", buf.toString().trim());
      assertTrue(new File("test/d397.pdf").length() > 0);
   }

   @Test public void createPdfFillsFieldsAndAttachesXml() throws Exception
   {  String pdf = tmp.getRoot() + "/d.pdf";
      String rez = new Pdf_v0().createPdf(info("2024"), pdf, "test/d397.xml", tmp.getRoot() + "/d.zip");
      assertTrue(rez == null || rez.equals(""));
      PdfReader reader = new PdfReader(pdf);
      AcroFields fields = reader.getAcroFields();
      assertEquals("2024", fields.getField("an_r"));
      assertEquals("12", fields.getField("luna_r"));
      assertEquals("Firma SRL", fields.getField("den"));
      assertEquals("19", fields.getField("cif"));
      assertEquals("545", fields.getField("totalPlata_A"));
      assertEquals("D397_J1.0.0", fields.getField("universalCode"));
      assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("D397"));
      assertTrue(attached(reader).contains("d397.xml"));
   }

   @Test public void createPdfInMissingFolderGivesError()
   {  assertTrue(new Pdf_v0().createPdf(info("2024"), tmp.getRoot() + "/nu/d.pdf", null, null).startsWith("eroare"));
   }

   @Test public void creatorDrawsVersionOfPeriodWithZip() throws Exception
   {  String pdf = tmp.getRoot() + "/d.pdf";
      assertEquals("", new PdfCreator().createPdf(info("2024"), pdf, "test/d397.xml", tmp.getRoot() + "/d.zip"));
      // The attachment is named after the zip rather than the XML, so this path packed the XML
      // into d.zip.
      assertTrue(attached(new PdfReader(pdf)).contains("d.zip"));
   }

   @Test public void creatorRefusesPeriodBeforeEveryVersion()
   {  String pdf = tmp.getRoot() + "/d.pdf";
      // The period is an plus luna, 2016-12; no version row starts at or before it, so an error
      // naming it comes back and no file is written.
      assertTrue(new PdfCreator().createPdf(info("2016"), pdf, "test/d397.xml", null).contains("2016-12"));
      assertFalse(new File(pdf).exists());
   }

   @Test public void cautaJudete()
   {  assertEquals("37 - Vaslui", Judet.cautaJudete("37"));
      // An unknown code comes back unchanged.
      assertEquals("99", Judet.cautaJudete("99"));
      assertEquals("", Judet.cautaJudete(""));
   }
}
