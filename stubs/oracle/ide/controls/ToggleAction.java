// Stand-in for the host IDE's toggle action: its state is the action's selected value.
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class ToggleAction extends AbstractAction
{
  public ToggleAction(String name, Icon icon)
  {
    super(name, icon);
  }

  public void setState(boolean state)
  {
    putValue(SELECTED_KEY, state);
  }

  public boolean getState()
  {
    return Boolean.TRUE.equals(getValue(SELECTED_KEY));
  }
}
