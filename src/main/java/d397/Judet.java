/*
 * Maps a county code to its display label, such as "37" to "37 - Vaslui", using a table of "code -
 * name" strings that is sorted when the class loads so binary search works on it.
 */
package d397;

import java.util.Arrays;

public class Judet
{
    private static String[] judete = { 
        "01 - Alba", "02 - Arad", "03 - Arges", "04 - Bacau", "05 - Bihor", "06 - Bistrita-Nasaud", "07 - Botosani", "08 - Brasov", "09 - Braila", "10 - Buzau", "11 - Caras-Severin", "51 - Calarasi", "12 - Cluj", "13 - Constanta", "14 - Covasna", "15 - Dambovita", "16 - Dolj", "17 - Galati", "52 - Giurgiu", "18 - Gorj", "19 - Harghita", "20 - Hunedoara", "21 - Ialomita", "22 - Iasi", "23 - Ilfov", "24 - Maramures", "25 - Mehedinti", "26 - Mures", "27 - Neamt", "28 - Olt", "29 - Prahova", "30 - Satu Mare", "31 - Salaj", "32 - Sibiu", "33 - Suceava", "34 - Teleorman", "35 - Timis", "36 - Tulcea", "37 - Vaslui", "38 - Valcea", "39 - Vrancea", "40 - Municipiul Bucuresti"
    };
    static{  Arrays.sort(judete); }
    private Judet()
    {}
    // cauta judetul dupa codul din declaratie si returneaza forma de afisare, de ex. "37" => "37 - Vaslui"
    public static String cautaJudete(String codJudet)
    { if(codJudet != null && !codJudet.equals("")){
          // A bare code never equals a full entry, so the search misses and its insertion point
          // falls on the first entry sorting after the code; for "37" that is "37 - Vaslui", which
          // the prefix check accepts.
          int pozitie = Arrays.binarySearch(judete, codJudet);
          if(pozitie < 0){
               pozitie = -pozitie - 1;
               if(pozitie < judete.length && judete[pozitie].startsWith(codJudet)) return judete[pozitie];
          }
          // An exact hit or an unmatched prefix returns the code unchanged.
          return codJudet;
      }
      return "";
    }
}
