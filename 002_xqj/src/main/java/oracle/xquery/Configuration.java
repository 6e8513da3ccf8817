package oracle.xquery;

/**
 * Settings that the shell hands on to the prepared expressions it runs.
 */
public class Configuration
{
  private boolean lazyDom = false;

  public void setLazyDom(boolean lazyDom)
  {
    this.lazyDom = lazyDom;
  }

  public boolean getLazyDom()
  {
    return lazyDom;
  }
}
