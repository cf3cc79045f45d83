/*
 * Hooks block tinting into one Java editor. install registers the plugin as a parser helper
 * client, listens for tint-option changes and adds a toggle button to the toolbar, and deinstall
 * removes the listener and the client. Each finished compile rebuilds the JavaTintModel from the
 * new source file and repaints. The toggle and the listener keep the enabled flag and the block
 * map in step with the options.
 */
package oracle.jdevimpl.ceditor.tint;

import java.awt.event.ActionEvent;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.tint.AbstractTintPlugin;
import oracle.ide.ceditor.tint.BlockPainter;
import oracle.ide.ceditor.tint.TintModel;
import oracle.ide.ceditor.tint.TintOptions;
import oracle.ide.config.Preferences;
import oracle.ide.controls.ToggleAction;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.java.JavaParserPlugin;

/**
 * Plugin for Java editor.
 */
class JavaTintPlugin extends AbstractTintPlugin
  implements JavaParserPlugin.HelperClient
{
  /**
   * install sets this field and deinstall clears it. The callbacks and inner classes repaint
   * through it, so they need an installed plugin.
   */
  private BasicEditorPane editor;
  private TintToggle tintToggle;
  private TintOptionL tintOptionL;

  // override
  public TintModel createModel()
  {
    return new JavaTintModel();
  }

  // override
  public BlockPainter createPainter()
  {
    return new JavaBlockPainter();
  }
  
  public void install(BasicEditorPane editor)
  {
    super.install(editor);
    this.editor = editor;

    JavaParserPlugin.attachHelperClient(editor, this);
    // Both objects exist before the listener is registered, because a change event uses tintToggle
    // as well as editor.
    tintOptionL = new TintOptionL();
    tintToggle = new TintToggle();
    TintOptions.getInstance(Preferences.getPreferences()).addStructureChangeListener(tintOptionL);

    CodeEditor ceditor = CodeEditor.getCodeEditor(editor);
    ceditor.getToolbar().addSeparator();
    ceditor.getToolbar().addToggleButton(tintToggle);
  }

  public void deinstall(BasicEditorPane editor)
  {
    super.deinstall(editor);
    TintOptions.getInstance(Preferences.getPreferences()).removeStructureChangeListener(tintOptionL);
    
    JavaParserPlugin.detachHelperClient(editor, this);
    this.editor = null;
  }

  /**
   * Scheduled compiles and finished parses are ignored, so only a finished compile rebuilds the
   * tints.
   */
  public void notifyCompileScheduled()
  {
  }

  public void notifyParseFinished(
    JavaManager manager,
    SourceFile sourceFile,
    int        priority,
    int        elapsed)
  {
  }
  
  public void notifyCompileFinished(
    JavaManager manager,
    SourceFile sourceFile,
    int        priority,
    int        elapsed)
  {
    // The model cast assumes the model came from createModel above.
    TextBuffer textBuffer = ((BasicDocument)editor.getDocument()).getTextBuffer();
    ((JavaTintModel)model).rebuild(textBuffer, sourceFile);

    editor.repaint();
  }
  
  private class TintToggle extends ToggleAction
  {
    private TintToggle()
    {
      super(Bundle.get(Bundle.TOOLBAR_TOGGLE),
            OracleIcons.getIcon("block_tint.png")); 
      putValue("Check", Boolean.TRUE);
      TintOptions options = TintOptions.getInstance(Preferences.getPreferences());
      // The toggle starts out matching the saved enabled flag.
      setState(options.isEnabled());
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
      TintOptions options = TintOptions.getInstance(Preferences.getPreferences());
      // Saves the toggle state as the enabled flag, which JavaBlockPainter checks before painting.
      options.setEnabled(getState());
      editor.repaint();
    }
  }

  private class TintOptionL extends StructureChangeListener
  {
    /**
     * Runs on any change to the tint options. It resyncs the toggle and reloads the block-to-type
     * map so changed colors take effect, and repaints so every open editor shows the new state.
     */
    public void structureValuesChanged(StructureChangeEvent ev)
    {
      TintOptions options = TintOptions.getInstance(Preferences.getPreferences());
      tintToggle.setState(options.isEnabled());
      JavaBlock.updateBlockTintMap();
      editor.repaint();
    }    
  }  
}
