// Stand-in for the host IDE's parsed Java element: symbol kind, offsets (end exclusive), contained elements.
package oracle.javatools.parser.java.v2.model;

import java.util.ArrayList;
import java.util.List;

public class SourceElement
{
  final List<SourceElement> children = new ArrayList<SourceElement>();
  private final int kind;
  private final int start;
  private final int end;

  SourceElement(int kind, int start, int end)
  {
    this.kind = kind;
    this.start = start;
    this.end = end;
  }

  public List<SourceElement> getContainedElements()
  {
    return children;
  }

  public int getSymbolKind()
  {
    return kind;
  }

  public int getStartOffset()
  {
    return start;
  }

  public int getEndOffset()
  {
    return end;
  }
}
