// Stand-in for the host IDE's list structure: one attribute map per entry.
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.Map;

public class ListStructure extends ArrayList<Map<String, String>>
{
}
