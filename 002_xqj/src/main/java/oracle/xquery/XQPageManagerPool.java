package oracle.xquery;

import java.sql.Connection;
import java.util.Hashtable;

import oracle.xml.scalable.PageManager;

/**
 * The page managers that lazy DOM parsing uses, one per file name, shared in the process.
 */
public class XQPageManagerPool
{
  private static XQPageManagerPool instance = null;

  private Hashtable pageManagers = new Hashtable();

  // the shell's default SQL connection, kept and handed on as the shell sets it
  private Connection connection = null;

  private XQPageManagerPool()
  {
  }

  public static synchronized XQPageManagerPool getInstance()
  {
    if (instance == null)
    {
      instance = new XQPageManagerPool();
    }
    return instance;
  }

  public void setConnection(Connection connection)
  {
    this.connection = connection;
  }

  /**
   * The page manager for the file name, made on first request.
   */
  public synchronized PageManager getPageManager(String name)
  {
    PageManager pageManager = (PageManager) pageManagers.get(name);
    if (pageManager == null)
    {
      pageManager = new PageManager(name);
      pageManagers.put(name, pageManager);
    }
    return pageManager;
  }

  /**
   * Forgets the page managers handed out so far; the caller deletes their files.
   */
  public synchronized void close()
  {
    pageManagers.clear();
  }
}
