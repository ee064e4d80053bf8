// Stand-in for the host program's dec.Info: the form's data handed to the plug-in.
package dec;

import java.util.HashMap;
import java.util.Map;

public class Info
{
   public String _adresa, _luna, _an, _cif, _fax, _mail, _denumire, _sumaControl, _telefon, _version, _rec;

   private Map<String, String> values = new HashMap<String, String>();

   public void setValue(String name, String value)
   {  values.put(name, value);
   }
}
