// Stand-in for the host IDE's Java manager, passed to the compile notifications.
package oracle.jdeveloper.java;

public class JavaManager
{
}
