package oracle.jdevimpl.ceditor.tint;

/**
 * <p>English resource bundle class.
 */
public class Bundle_en extends Bundle
{

}
