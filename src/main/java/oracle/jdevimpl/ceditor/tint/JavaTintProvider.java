/*
 * Supplies Java block tinting to the IDE. initialize seeds the "Java" tint options once from the
 * default-tints XML on the classpath, and getTintPlugin creates a JavaTintPlugin only for Java
 * source nodes. The identifier and display-name methods take their data from JavaBlock and Bundle.
 */
package oracle.jdevimpl.ceditor.tint;

import java.net.URL;
import java.util.List;
import java.util.SortedSet;

import oracle.ide.Context;
import oracle.ide.ceditor.tint.BlockType;
import oracle.ide.ceditor.tint.TintOptions;
import oracle.ide.ceditor.tint.TintProvider;
import oracle.ide.config.Preferences;
import oracle.ide.marshal.xml.ListStructureIO;
import oracle.javatools.data.ListStructure;
import oracle.javatools.editor.plugins.EditorPlugin;
import oracle.jdeveloper.model.JavaSourceNode;

/** Create Java-specific block tinting behavior.
 */
public class JavaTintProvider implements TintProvider
{
  private static final String DEFAULT_FILE = "oracle/jdevimpl/ceditor/tint/default-tints.xml";
  public static final String ID = "Java";
  
  public void initialize()
  {
    TintOptions options = TintOptions.getInstance(Preferences.getPreferences());
    if (options.isFirstTime())
    {
      // The first-time flag is cleared before loading, so if the defaults fail to load, nothing is
      // stored and later calls do not try again.
      options.setFirstTime(false);
      List<BlockType> list = getDefaults();
      if (list != null)
      {
        options.setTintBlocks(ID, list);
      }
    }
  }

  public EditorPlugin getTintPlugin(Context context)
  {
    if (!(context.getNode() instanceof JavaSourceNode))
      return null;

    return new JavaTintPlugin();
  }
  
  public List<BlockType> getDefaults()
  {
    ListStructure list = null;
    URL url = getClass().getClassLoader().getResource(DEFAULT_FILE);
    ListStructureIO io = new ListStructureIO("http://xmlns.oracle.com/ide/hash", "block-color-preferences");
    try
    {
      // A load failure is printed and leaves list null, so the method returns null instead of
      // throwing.
      list = (ListStructure)io.load(url);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    
    if (list != null)
    {
      return TintOptions.convertFromListStructure(list);
    }
    return null;
  }

  public String getIdentifier()
  {
    return ID;
  }

  public String getDisplayName()
  {
    return Bundle.get(Bundle.ID);
  }

  public SortedSet<String> getAllBlockIdentifiers()
  {
    return JavaBlock.getAllIdentifiers();
  }

  public String getDisplayName(String blockIdentifier)
  {
    // valueOf throws IllegalArgumentException for a name that is not a JavaBlock constant.
    return JavaBlock.valueOf(blockIdentifier).getDisplayName();
  }
}
