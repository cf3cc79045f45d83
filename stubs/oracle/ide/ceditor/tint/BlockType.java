// Stand-in for the host IDE's block kind: its identifier and the colour it is filled with.
package oracle.ide.ceditor.tint;

import java.awt.Color;

public class BlockType
{
  private final String identifier;
  private final Color color;

  public BlockType(String identifier, Color color)
  {
    this.identifier = identifier;
    this.color = color;
  }

  public String getIdentifier()
  {
    return identifier;
  }

  public Color getColor()
  {
    return color;
  }
}
