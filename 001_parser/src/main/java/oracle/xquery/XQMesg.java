package oracle.xquery;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The processor's message set, read from the message file XQMesg.properties beside this class.
 * A message is looked up by its code; {0} and {1} in its text take the arguments.
 */
public class XQMesg
{
  private final ResourceBundle bundle;

  private XQMesg(Locale locale)
  {
    bundle = ResourceBundle.getBundle("oracle.xquery.XQMesg",
                                      locale == null ? Locale.getDefault() : locale);
  }

  /**
   * A message set for the locale, or for the default locale when it is null.
   */
  public static XQMesg newInstance(Locale locale)
  {
    return new XQMesg(locale);
  }

  public String getMessage0(String code)
  {
    return bundle.getString(code);
  }

  public String getMessage1(String code, String arg)
  {
    return MessageFormat.format(bundle.getString(code), arg);
  }

  public String getMessage(String code, String arg1, String arg2)
  {
    return MessageFormat.format(bundle.getString(code), arg1, arg2);
  }
}
