// Stand-in for the host IDE's preference store: one, held in memory.
package oracle.ide.config;

public class Preferences
{
  private static final Preferences PREFERENCES = new Preferences();

  public static Preferences getPreferences()
  {
    return PREFERENCES;
  }
}
