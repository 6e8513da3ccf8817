package oracle.xquery.xqj;

/**
 * The type registry a stand-alone ConnectionBase creates its item types in (see
 * OXQUtils.toRegistryType). Only built-in types are supported, and those need no registered
 * state, so the registry holds none.
 */
public class OXQTypeRegistry
{
  public OXQTypeRegistry()
  {
  }
}
