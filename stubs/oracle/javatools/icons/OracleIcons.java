// Stand-in for the host IDE's icons, which are not here: a blank 16x16 placeholder.
package oracle.javatools.icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OracleIcons
{
  public static Icon getIcon(String name)
  {
    return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
  }
}
