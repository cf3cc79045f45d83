// Stand-in for the host IDE's node of an open file.
package oracle.ide.model;

public class Node
{
}
