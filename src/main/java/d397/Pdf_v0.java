/*
 * Draws the printable PDF page of the D397 form from a filled dec.Info. createPdf stores the file
 * paths, opens the document with createDoc, lays out the titles, year and month, checksum, name,
 * fiscal code, legal statement and version code, then closes it with finalizeDoc. The layout moves
 * through the inherited cursor fields defX and defY, so the order of the steps sets the page
 * positions. An empty or null result means success, and any other string is an error message; main
 * relies on this when it prints "OK".
 */
package d397;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot
{
private static final float H_END_1  = 400;

   private int                    eticheta = 0;

   private static String _newLine = System.getProperty("line.separator");

   public String createPdf( dec.Info info   // structura XML a formularului
                            ,String pdfFile // calea + numele pentru fisierul PDF generat
                            ,String xmlFile // calea + numele pentru fisierul XML incarcat
                            ,String attFile // calea + numele pentru fisierul atasamentat ZIP (temporar)
                          )
   { setParams(pdfFile, xmlFile, attFile);
     String txt = "";
   try
   {
     // A non-empty string from createDoc is an error and is returned before anything is drawn.
     txt = createDoc(true);
     if (txt != null && !txt.equals("")) return txt;

     defFontS = 12;
     // The y returned by this first title line anchors the "D397" label below.
     double y = drawParag("Declaraţie informativă privind activitatile", new Object[]{ 180.0, null});
     // These lines sit 2 units above the cursor left by the previous line, so the three title
     // lines stack closely.
     drawParag("de transport altenativ cu autoturism", new Object[]{ 190.0, defY-2.0});
     drawParag("si conducator auto ", new Object[]{ 210.0, defY-2.0});
     defY -= 30;
     // The label is placed from the first title's y minus 20, not from defY, so the 30-unit move
     // just before it has no effect on it.
     drawParag("D397", new Object[]{ 475.0, y-20.0, null, 65.0, null, 32.0});
     defY -= 10;
     // The y returned by the ANUL label is passed to the year, month and d_rec fields so they
     // share that row.
     y = drawParag("ANUL", new Object[]{ 390.0, null });
     drawField("an_r", info._an, new Object[] { 425.0, y, 40.0, null, 15 });
     drawParag("LUNA", new Object[]{ 485.0, y });
     drawField("luna_r", info._luna, new Object[] { 520.0, y, 20.0, null, 15 });
     drawField("d_rec", info._rec, new Object[] { 505.0, y, 20.0, null, 1024});
     defY -= 15;

      //--------------------  Suma de control --------------------------------
     y = drawParag("Suma de control", new Object[]{ 380.0 });
     drawField("totalPlata_A", info._sumaControl, new Object[]{ 460.0, y, 80.0, null, 15 });

     defY -= 25;
      //--------------------  Denumirea  --------------------------------
     y = drawParag("Denumire", new Object[]{ 40.0, null });
     // The name box is 1.3 times the default height; the result is a double, like the other boxed
     // sizes.
     drawField("den", info._denumire, new Object[]{ 40.0, null, 345.0, 1.3 * defH, 31 });

     defY -= 15;
      //--------------------  Cod de inregistrare fiscala  --------------------------------
     drawParag("Cod de inregistrare fiscala", new Object[]{ 40.0, null });
     // The cast boxes defH as a Double to match the height given for the name box.
     drawField("cif", info._cif, new Object[]{ 40.0, null, 150.0, (double) defH, 31});

     // defX is reset to 40 because the following paragraphs pass no x and take their left edge
     // from it.
     defY -= 30; defX = 40; defY -= 80;
     drawParag("Sub sanctiunile aplicate faptei de fals in declaratii, declar ca datele inscrise in acest formular sunt corecte si complete.", new Object[]{ null, null, null, null, 256, 11.0});
     defY -= 10;
     //--------------------  Versiune declaratie  --------------------------------
     y = drawParag("Declaratie_Versiune", new Object[]{ null, null, 130.0, null, 0});
     // With the version "J1.0.0" used in main this prints "D397_J1.0.0".
     drawField("universalCode", "D397_" + info._version, new Object[]{ 140.0, y, 100.0});
     drawParag( "Cod M.F.P. 14.13.01.10.01                                                            Numar operator de date cu caracter personal 759"
                    ,new Object[]{ null, null, null, null,  0, 8.0});
   }
   catch(Throwable e)
   {
      // Any failure while drawing, Error included, is returned as a message instead of being
      // thrown.
      return "eroare scriere PDF: " + e.toString();
   }
   return finalizeDoc();
   }
   /**
    * Builds a sample Info by hand, writes test/d397.pdf from it, and prints either the returned
    * error text or "OK".
    */
   public static void main(String[] args)
   {
      dec.Info info = new dec.Info();
      info._adresa = "a";
      info._luna = "12";
      info._an = "2016";
      info._cif = "19";
      info._fax = "faxa";
      info._mail = "a";
      info._denumire = "acxfdrtersgbfhgjgv";
      info._sumaControl = "545";
      info._telefon = "128";
      info._version = "J1.0.0";
      // Only _an, _luna, _rec, _sumaControl, _denumire, _cif and _version are read by createPdf;
      // the keyed values below are set on info but never drawn.
      info.setValue("felD", "1");
      info.setValue("numeContrib", "EEEEa");
      info.setValue("localitateContrib", "Mures");
      info.setValue("taraUE_6", "ES");
      info.setValue("tara_5", "AD");
      info.setValue("Bifa22_3b", "1");
      info.setValue("Bifa21_3b", "1");
      info.setValue("bifa_6", "X");
      info.setValue("Bifa12_3b", "1");
      info.setValue("Bifa_4b", "5");
      info.setValue("Bifa11_3b", "1");
      info.setValue("Bifa_3b", "1");
      info.setValue("Bifa_B1", "1");
      info.setValue("Bifa_B2", "1");

      info.setValue("Bifa_B3", "1");

      info.setValue("Bifa_B4", "1");
      info.setValue("Bifa_B5", "1");
      info.setValue("Repr1", "1");
      info.setValue("cif_5", "40123456987452135698");
      info.setValue("Data1_3b", "30.05.2021");
      info.setValue("Per_4b", "2");
      info.setValue("Per_1b", "3");
      info.setValue("cif", "20");
      info.setValue("Bifa_B4", "1");
      info.setValue("faxContrib", "0022356987");
      info.setValue("telefonContrib", "0022356987");
      info.setValue("emailContrib", "test.user@mail.example");
      info.setValue("faxImputernicit", "0022356999");
      info.setValue("Per1_2b", "01 - Luna calendaristica ");
      info.setValue("Per2_2b", "02 - Trimestrul calendaristic");
      info.setValue("Bifa_B5", "X");
      info.setValue("Bifa_5b", "2");
      info.setValue("Data_5b", "28.08.2021");

      Pdf_v0 pdf = new Pdf_v0();
      String rez = pdf.createPdf(info, "test/d397.pdf", "test/d397.xml", null);
      if (rez != null && !rez.equals("")) System.out.println(rez); else System.out.println("OK");
   }
   public int getZipOption()
   {
      // This class reports zip option -1, unlike the 1 reported by PdfCreator.
      return -1;
   }
}
