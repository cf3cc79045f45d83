/*
 * Checks Java block tinting through what the plugin does: first-start defaults, block identifiers
 * and names, the block tree rebuilt after each compile and edit, the shared toggle, and the
 * colours painted under the text. Each test opens SOURCE in a BasicEditorPane inside a CodeEditor,
 * installs a plugin, and flushes the event queue with compiled() before reading the tree. root()
 * takes the tree from the plugin's model by reflection, and tree() renders it for comparison with
 * TREE.
 */
package oracle.jdevimpl.ceditor.tint;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.tint.AbstractTintPlugin;
import oracle.ide.ceditor.tint.BlockType;
import oracle.ide.ceditor.tint.TintBlock;
import oracle.ide.ceditor.tint.TintOptions;
import oracle.ide.config.Preferences;
import oracle.ide.model.Node;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;
import oracle.jdeveloper.model.JavaSourceNode;

import org.junit.Before;
import org.junit.Test;

public class JavaTintTest
{
  /**
   * Holds one block of each kind in TREE, and METHOD twice; offsets taken from it with indexOf
   * hold only while the pane's text is unedited.
   */
  private static final String SOURCE = "/** Doc. */\nclass A {\n  A() { }\n  void m(int[] xs) {\n"
    + "    try {\n      new Runnable() { public void run() { } };\n    }\n    catch (RuntimeException e) { }\n"
    + "    finally { }\n    if (xs == null) { } else { }\n    for (int x : xs) { }\n  }\n  class B { }\n}\n";
  /**
   * Rendering by tree(): a block's children follow it in brackets, and siblings are
   * space-separated in text order.
   */
  private static final String TREE = "DOC_COMMENT CLASS[CONSTRUCTOR METHOD[TRY[ANONYMOUS_CLASS[METHOD] CATCH FINALLY] "
    + "IF[ELSE] FOR] INNER_CLASS]";

  private final JavaTintProvider provider = new JavaTintProvider();
  /**
   * There is one instance per preference store, shared by every test and plugin, so one test's
   * changes reach the next unless firstStart resets them.
   */
  private final TintOptions options = TintOptions.getInstance(Preferences.getPreferences());

  /**
   * Resets the shared options to a first start and turns colouring back on, so initialize loads
   * the defaults again over lists that earlier tests stored.
   */
  @Before
  public void firstStart()
  {
    options.setEnabled(true);
    options.setFirstTime(true);
    provider.initialize();
    JavaBlock.updateBlockTintMap();
  }

  /**
   * The CodeEditor must wrap the pane before the install, so that getCodeEditor finds it as an
   * ancestor and its toolbar already exists.
   */
  private BasicEditorPane open(EditorPlugin plugin) throws Exception
  {
    BasicEditorPane pane = new BasicEditorPane();
    pane.setText(SOURCE);
    new CodeEditor(pane);
    pane.installPlugin(plugin);
    compiled();
    return pane;
  }

  /**
   * Returns once every event queued ahead of an empty task has run, such as a compile that
   * JavaParserPlugin posts with invokeLater; it must not be called on the event thread.
   */
  private static void compiled() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> { });
  }

  private static TintBlock root(EditorPlugin plugin) throws Exception
  {
    // model is protected in AbstractTintPlugin; each call reads the current root, so comparing two
    // results with assertSame shows whether a rebuild happened.
    Field model = AbstractTintPlugin.class.getDeclaredField("model");
    model.setAccessible(true);
    return ((JavaTintModel)model.get(plugin)).getRootBlock();
  }

  /**
   * Renders parent's children but not parent itself: a CLASS holding one METHOD gives
   * "CLASS[METHOD]", and a block with no children gives an empty string.
   */
  private static String tree(TintBlock parent)
  {
    List<String> blocks = new ArrayList<String>();
    for (TintBlock block: parent.getChildren())
    {
      String children = tree(block);
      blocks.add(((JavaTintBlock)block).getJavaBlockType() + (children.isEmpty() ? "" : "[" + children + "]"));
    }
    return String.join(" ", blocks);
  }

  private static JToggleButton toggle(BasicEditorPane pane)
  {
    // The test expects the plugin's toggle to be the toolbar's second component.
    return (JToggleButton)CodeEditor.getCodeEditor(pane).getToolbar().getComponent(1);
  }

  private static JavaTintPlugin plugin()
  {
    return (JavaTintPlugin)new JavaTintProvider().getTintPlugin(new Context(new JavaSourceNode()));
  }

  /**
   * Stands in for a user's edited list: the provider's defaults with CLASS recoloured and the
   * dropped kind left out.
   */
  private List<BlockType> blocksWithout(JavaBlock dropped, Color classColor)
  {
    List<BlockType> blocks = new ArrayList<BlockType>();
    for (BlockType block: provider.getDefaults())
    {
      if (block.getIdentifier().equals("CLASS"))
        block = new BlockType("CLASS", classColor);
      if (!block.getIdentifier().equals(dropped.name()))
        blocks.add(block);
    }
    return blocks;
  }

  /**
   * A second initialize keeps the stored list as the same object, and only a Java source node gets
   * a plugin.
   */
  @Test
  public void firstStartLoadsDefaultsOnceAndOffersThePluginForJavaOnly()
  {
    assertEquals(17, options.getTintBlocks("Java").size());
    assertEquals("CLASS", options.getTintBlocks("Java").get(0).getIdentifier());
    List<BlockType> mine = blocksWithout(JavaBlock.TRY, Color.RED);
    options.setTintBlocks("Java", mine);
    provider.initialize();
    assertSame(mine, options.getTintBlocks("Java"));
    assertNotNull(provider.getTintPlugin(new Context(new JavaSourceNode())));
    assertNull(provider.getTintPlugin(new Context(new Node())));
  }

  @Test
  public void optionsListBlockKindsInOrderWithLocalizedNames()
  {
    assertEquals("[CLASS, INNER_CLASS, ANONYMOUS_CLASS, CONSTRUCTOR, METHOD, FOR, WHILE, DO, IF, ELSE, TRY, CATCH, "
                 + "FINALLY, SWITCH, CASE, SYNCH, DOC_COMMENT]", provider.getAllBlockIdentifiers().toString());
    assertEquals("Java", provider.getDisplayName());
    assertEquals("Inner Class", provider.getDisplayName("INNER_CLASS"));
    ResourceBundle ja = ResourceBundle.getBundle("oracle.jdevimpl.ceditor.tint.Bundle", Locale.JAPANESE);
    assertEquals("内部クラス", ja.getString(Bundle.BLOCK_INNER_CLASS));
    assertThrows(IllegalArgumentException.class, () -> provider.getDisplayName("LOOP"));
  }

  @Test
  public void blockTreeIsRebuiltAfterEachCompileAndEdit() throws Exception
  {
    JavaTintPlugin plugin = plugin();
    BasicEditorPane pane = open(plugin);
    assertEquals(TREE, tree(root(plugin)));
    TintBlock doc = root(plugin).getChildren().get(0);
    assertEquals(0, doc.getStartOffset());
    assertEquals(SOURCE.indexOf("*/") + 1, doc.getEndOffset());

    pane.getDocument().insertString(SOURCE.lastIndexOf('}'), "  void n() { while (true) { } }\n", null);
    compiled();
    assertEquals(TREE.replace("INNER_CLASS]", "INNER_CLASS METHOD[WHILE]]"), tree(root(plugin)));

    // With TRY dropped from the list and the doc comment line removed, TRY's children (the
    // anonymous class, CATCH and FINALLY) move up under METHOD.
    options.setTintBlocks("Java", blocksWithout(JavaBlock.TRY, Color.RED));
    pane.getDocument().remove(0, SOURCE.indexOf('\n') + 1);
    compiled();
    assertEquals("CLASS[CONSTRUCTOR METHOD[ANONYMOUS_CLASS[METHOD] CATCH FINALLY IF[ELSE] FOR] INNER_CLASS METHOD[WHILE]]",
                 tree(root(plugin)));
  }

  @Test
  public void colourChangeIsUsedByTheNextRebuild() throws Exception
  {
    JavaTintPlugin plugin = plugin();
    BasicEditorPane pane = open(plugin);
    // The newline is only an edit that triggers the rebuild; root child 0 is DOC_COMMENT, so child
    // 1 is class A.
    options.setTintBlocks("Java", blocksWithout(JavaBlock.DO, Color.RED));
    pane.getDocument().insertString(0, "\n", null);
    compiled();
    assertEquals(Color.RED, root(plugin).getChildren().get(1).getBlockType().getColor());
  }

  @Test
  public void toggleSwitchesColouringInEveryEditorUntilUninstalled() throws Exception
  {
    JavaTintPlugin first = plugin();
    JavaTintPlugin second = plugin();
    BasicEditorPane pane = open(first);
    JToggleButton toggle = toggle(pane);
    JToggleButton secondToggle = toggle(open(second));
    assertTrue(toggle.isSelected());
    // The toggle drives the shared enabled flag, and the other editor's toggle follows it.
    toggle.doClick();
    assertFalse(options.isEnabled());
    assertFalse(secondToggle.isSelected());
    toggle.doClick();
    assertTrue(options.isEnabled() && secondToggle.isSelected());

    // Once uninstalled, the plugin ignores the options, so its toggle stays selected, and it no
    // longer rebuilds, so the root is the same object.
    TintBlock before = root(first);
    pane.uninstallPlugin(first);
    options.setEnabled(false);
    pane.getDocument().insertString(0, "\n", null);
    compiled();
    assertTrue(toggle.isSelected());
    assertSame(before, root(first));
  }

  @Test
  public void paintsBlockColoursOnlyWhileColouringIsOn() throws Exception
  {
    BasicEditorPane pane = open(plugin());
    pane.setSize(300, 400);
    int x = pane.getWidth() - 1;
    int tryRow = (int)pane.modelToView2D(SOURCE.indexOf("try")).getCenterY();
    int catchRow = (int)pane.modelToView2D(SOURCE.indexOf("catch")).getCenterY();
    int tryColour = JavaBlock.getBlockType(JavaBlock.TRY).getColor().getRGB();

    BufferedImage image = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
    pane.paint(image.getGraphics());
    // CATCH lies inside TRY; at the last column x the catch row still shows TRY's colour and one
    // pixel to the left shows CATCH's, so the test expects CATCH's fill to end a pixel short of
    // its parent's.
    assertEquals(tryColour, image.getRGB(x, tryRow));
    assertEquals(tryColour, image.getRGB(x, catchRow));
    assertEquals(JavaBlock.getBlockType(JavaBlock.CATCH).getColor().getRGB(), image.getRGB(x - 1, catchRow));

    options.setEnabled(false);
    pane.paint(image.getGraphics());
    assertEquals(pane.getBackground().getRGB(), image.getRGB(x - 1, catchRow));
  }

  @Test
  public void bundleFormatsAndRefusesMissingKeys()
  {
    assertEquals("Block Coloring", Bundle.format(Bundle.TOOLBAR_TOGGLE, 1));
    assertThrows(MissingResourceException.class, () -> Bundle.get("NO_SUCH_KEY"));
  }
}
