// Stand-in for the host IDE's structure change event: its source is the options that changed.
package oracle.javatools.data;

import java.util.EventObject;

public class StructureChangeEvent extends EventObject
{
  public StructureChangeEvent(Object source)
  {
    super(source);
  }
}
