// Stand-in for the host IDE's node of a .java file.
package oracle.jdeveloper.model;

import oracle.ide.model.Node;

public class JavaSourceNode extends Node
{
}
