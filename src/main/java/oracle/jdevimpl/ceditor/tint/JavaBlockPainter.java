/*
 * Paints Java tint blocks with the default painter, only while the tint options are enabled, and
 * narrows catch, finally, else and doc-comment blocks by one.
 */
package oracle.jdevimpl.ceditor.tint;

import oracle.ide.ceditor.tint.TintBlock;
import oracle.ide.ceditor.tint.TintModel;
import oracle.ide.ceditor.tint.TintOptions;
import oracle.ide.config.Preferences;
import oracle.ideimpl.ceditor.tint.DefaultBlockPainter;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Painter for Java code elements (classes, methods etc.)
 * extends basic painter for block tinting.
 */
class JavaBlockPainter extends DefaultBlockPainter
{
  protected boolean isPaintingEnabled()
  {
    return TintOptions.getInstance(Preferences.getPreferences()).isEnabled();
  }

  protected int getBlockWidth(BasicEditorPane editor, TintModel model, TintBlock block, int blocksize, int width)
  {
    // The cast needs a JavaTintBlock. The four listed kinds share one decrement, so a width of 10
    // becomes 9, while every other kind passes its width through unchanged.
    switch (((JavaTintBlock)block).getJavaBlockType())
    {
    case CATCH:
    case FINALLY:
    case ELSE:
    case DOC_COMMENT:
      width--;
    }
    
    return super.getBlockWidth(editor, model, block, blocksize, width);
  }

}
