// Stand-in for the host IDE's block tint options, kept per preference store.
package oracle.ide.ceditor.tint;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.config.Preferences;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;

public class TintOptions
{
  private static final Map<Preferences, TintOptions> INSTANCES = new HashMap<>();

  private final Map<String, List<BlockType>> blocks = new HashMap<>();
  private final List<StructureChangeListener> listeners = new CopyOnWriteArrayList<>();
  private boolean enabled = true;
  private boolean firstTime = true;

  public static synchronized TintOptions getInstance(Preferences preferences)
  {
    return INSTANCES.computeIfAbsent(preferences, p -> new TintOptions());
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
    fireChanged();
  }

  public boolean isFirstTime()
  {
    return firstTime;
  }

  public void setFirstTime(boolean firstTime)
  {
    this.firstTime = firstTime;
  }

  public List<BlockType> getTintBlocks(String language)
  {
    return blocks.getOrDefault(language, new ArrayList<BlockType>());
  }

  public void setTintBlocks(String language, List<BlockType> list)
  {
    blocks.put(language, list);
    fireChanged();
  }

  public void addStructureChangeListener(StructureChangeListener listener)
  {
    listeners.add(listener);
  }

  public void removeStructureChangeListener(StructureChangeListener listener)
  {
    listeners.remove(listener);
  }

  private void fireChanged()
  {
    StructureChangeEvent ev = new StructureChangeEvent(this);
    for (StructureChangeListener listener: listeners)
    {
      listener.structureValuesChanged(ev);
    }
  }

  public static List<BlockType> convertFromListStructure(ListStructure list)
  {
    List<BlockType> blockList = new ArrayList<BlockType>();
    for (Map<String, String> entry: list)
    {
      blockList.add(new BlockType(entry.get("identifier"), Color.decode(entry.get("color"))));
    }
    return blockList;
  }
}
