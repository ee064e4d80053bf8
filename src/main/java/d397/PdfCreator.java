/*
 * Registers the d397 declaration name and its one-row date/version table through the inherited
 * initialize call when constructed, and reports zip option 1.
 */
package d397;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot
{
   public static final String DECLARATION_name = "d397";
   private static String[] _dateVersionTable   =
                   { "2024-01 P1.0.0 0 2025-06-02"
                   };

   public PdfCreator()
   {  super();
      super.initialize(DECLARATION_name,_dateVersionTable);
   }
   public int getZipOption() { return 1; }
}
