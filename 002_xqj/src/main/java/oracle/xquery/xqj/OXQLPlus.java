/*
 * Runs a command-line XQuery shell. main reads hyphen options into static fields, then either
 * reads statements from standard input or runs a script named by the last argument. runInteractive
 * builds each statement from lines up to a "/;" line or end of input, and treats the first line as
 * a command when it matches rem, help, set, version, @ or exit; set commands go to
 * handleSetCommand, which changes the shared flags. Each statement passes through
 * processStatement, which reports failures, to executeQuery, which either wraps the query in a SQL
 * xmlquery or xmltable call over sqlConnection or prepares and runs it on the client through the
 * OXQConnection. Script files reuse runInteractive by swapping the shared input reader and
 * runningScript flag, then putting them back, and all state lives in static fields shared by every
 * method.
 */
package oracle.xquery.xqj;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.regex.Matcher;

import javax.xml.xquery.XQConstants;
import javax.xml.xquery.XQItem;
import javax.xml.xquery.XQPreparedExpression;
import javax.xml.xquery.XQResultSequence;
import javax.xml.xquery.XQStaticContext;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.scalable.PageManager;
import oracle.xquery.Configuration;
import oracle.xquery.ThreadSerialNum;
import oracle.xquery.XQException;
import oracle.xquery.XQMesg;
import oracle.xquery.XQPageManagerPool;
import oracle.xquery.exec.Utils;
import oracle.xquery.exec.XQueryUtils;

/**
 * Main interface to XQL*Plus.
 */

public class OXQLPlus
{
  /**
   * Source of localized message text; the prompts and labels below are built from it once, when
   * the class loads, so they stay fixed for the run.
   */
  static XQMesg messages = XQMesg.newInstance(null);
  // used for set variable command prompts
  final static String varPrefix = messages.getMessage0("XQE-0306") + ": ";
  /**
   * Placed between the name and the value in the confirmation printed by set var, giving prompt,
   * name, separator, value on one line.
   */
  final static String varSeparator = " " + messages.getMessage0("XQE-0307") + ": ";
  /**
   * Labels for the before and after lines that substituteVariables prints when a line changed.
   */
  final static String originalPrefix = messages.getMessage0("XQE-0308") + ": ";
  final static String rewrittenPrefix =
         messages.getMessage0("XQE-0309") + ": ";
  final static String timingLabel = " " + messages.getMessage0("XQE-0402");
  /**
   * Prefix of the elapsed-time line printed after a client-side query when timing is on, followed
   * by a count such as 42ms.
   */
  final static String timeShortLabel = messages.getMessage0("XQE-0407");
  /**
   * When true, each line read is printed back and the XQL> prompt also shows while a script runs;
   * the -s option forces it off.
   */
  static boolean echoOn = false;
  /**
   * Chooses the SQL path in executeQuery; set by -server or by set server.
   */
  static boolean serverSide = false;
  /**
   * Server path only: true wraps the query in xmlquery(), which returns a single row, false wraps
   * it in xmltable(), which returns one row per result item.
   */
  static boolean useXMLQuery = false;
  static boolean timing = false;
  /**
   * When on, client-side documents are parsed as partial DOMs backed by pages from
   * pageManagerPool, and exit or the end of a script closes the pool and removes the temp files.
   */
  private static boolean lazyDom = false;
  /**
   * Obtained only when lazy DOM is turned on; otherwise it stays null and executeQuery hands null
   * to each prepared expression.
   */
  private static XQPageManagerPool pageManagerPool;
  static boolean debug = false;
  /**
   * True while a script is being read; it hides prompts unless echo is on, and runScriptFile saves
   * and restores it around nested scripts.
   */
  static boolean runningScript = false;
  static boolean printPlan = false;
  private static boolean printStaticType = false;
  /**
   * When true, executeQuery turns the optimizer off on the connection before preparing each query.
   */
  private static boolean noStaticTyping = false;
  /**
   * Charset from the oracle.local.char.encoding system property; null means the platform default
   * for console reading and writing, and a non-null value makes printXml rewrite XML declarations
   * to name it.
   */
  static String localCharEncoding = null;
  /**
   * Default SQL connection from -conn or set sqlconn default; the server path needs it.
   */
  static Connection sqlConnection = null;
  // used for server side XQuery execution
  static String initialContext = null;
  // the parsed initialctx file, the context item of client-side queries
  static XMLDocument initialContextDoc = null;
  /**
   * Global substitution values from set var, created on first use and kept for the whole run.
   */
  static Hashtable variables = null;
  /**
   * Positional arguments of the running script, keyed "1", "2" and so on; they are looked up
   * before the global variables.
   */
  static Hashtable scriptArguments = null;
  /**
   * Server path: text put in front of each string argument of doc( and collection(.
   */
  static String baseUri = null;
  /**
   * Server path: added to the query as a declare base-uri prolog entry.
   */
  static String declareBaseUri = null;


  /**
   * Current source of statements; runScriptFile swaps in a file reader and puts this one back
   * afterwards.
   */
  static BufferedReader input;
  /**
   * Console writer that flushes on each println.
   */
  static PrintWriter output;

  /**
   * Holds the lazy DOM setting, which executeQuery copies onto each prepared expression.
   */
  private static Configuration configuration = new Configuration();

  /**
   * Set by -s; hides the banner and the result header.
   */
  private static boolean silent = false;

  /**
   * Set by -errorCodeOnly; error output is cut to the eight-character code and the failing query
   * is not echoed.
   */
  private static boolean errorCodeOnly = false;

  /**
   * Text printed between result items in place of a newline; null keeps one item per line and ends
   * the output with a newline.
   */
  private static String separator = null;

  // track temporary page manager files
  private static Hashtable pageManagers = null;

  private static void printBanner()
    throws IOException
  {
    output.println("");
    output.println(messages.getMessage0("XQE-0403"));
    output.println("Version 1.0");
    output.println(messages.getMessage0("XQE-0406"));
    output.println("");
  }

  private static void printHelp()
    throws IOException
  {
    output.println("");
    output.println(messages.getMessage0("XQE-0403"));
    output.println(messages.getMessage0("XQE-0406"));
    output.println(messages.getMessage0("XQE-0408"));
    output.println(messages.getMessage0("XQE-0409"));
    printSetUsage();
    output.println("");
    return;
  }

  private static void printResultHeader()
    throws IOException
  {
    // The header also prints when a query returns nothing, so an empty result still shows it
    // unless silent is set.
    if (!silent)
    {
      output.println("");
      output.println(messages.getMessage0("XQE-0404"));
      output.println("----------------------------------------------------");
    }
  }

  /**
   *  main program entry point
   */

  public static void main(String argv[])
    throws IOException
  {
    // Read before the streams are built, because both the console reader and the writer depend on
    // it.
    localCharEncoding =
      System.getProperty("oracle.local.char.encoding");
    input =
      localCharEncoding == null ?
        new BufferedReader(new InputStreamReader(System.in)) :
        new BufferedReader(new InputStreamReader(System.in, localCharEncoding));

    // The true argument makes the writer flush on every println, so prompts and results appear at
    // once.
    output =
      localCharEncoding == null ?
        new PrintWriter(new BufferedWriter(new OutputStreamWriter(System.out)),
                      true) :
        new PrintWriter(new BufferedWriter(new OutputStreamWriter(System.out, localCharEncoding)),
                      true);

    // A single connection serves the whole session, and the options and set commands configure it.
    OXQConnection ctx = new OXQConnection();

    try
    {
      if (argv.length == 0)
      {
        printBanner();
        runInteractive(ctx);
        return;
      }
      else if (argv.length >= 1)
      {
        /* Process command-line arguments */

        int i;

        // Options are read left to right; the loop stops at the first argument without a leading
        // hyphen, and options that take a value consume the next argument.
        for (i = 0; i <= argv.length - 1; i++)
        {
          if (!argv[i].startsWith("-"))             // break out of for loop
          {
            break;                                  // when no leading hyphen
          }
          else if (argv[i].equals("-server"))       // Specify server side
          {                                         // execution
            serverSide = true;
          }
          else if (argv[i].equals("-useXMLQuery"))  // Specify use XMLQuery API
          {                                         // for server side execution
            useXMLQuery = true;
          }
          else if (argv[i].equals("-useXMLTable"))  // Specify use native XMLTable
          {                                         // API for server side execution
            useXMLQuery = false;
          }
          else if (argv[i].equals("-debug"))
          {
            debug = true;
          }
          else if (argv[i].equals("-printStaticType"))
          {
            printStaticType = true;
          }
          else if (argv[i].equals("-noStaticTyping"))
          {
            noStaticTyping = true;
          }
          else if ( argv[i].equals("-s"))
          {
            silent = true;
            echoOn = false;
          }
          else if ( argv[i].equals("-errorCodeOnly"))
          {
            errorCodeOnly = true;
          }
          else if ( argv[i].equals("-separator"))
          {
            // the separator may follow, enclosed in hyphens
            if ((i < (argv.length - 1)) && (argv[i+1].startsWith("-")) &&
                (argv[i+ 1].endsWith("-")))
            {
              i++;

              // Strips the enclosing hyphens, so -separator -,- sets a comma; with no such
              // argument the separator becomes a single space.
              separator = argv[i].substring(1, argv[i].length() - 1);
            }
            else
            {
              separator = " ";
            }

          }
          else if (argv[i].equals("-lazydom"))
          {
            // Turning lazy DOM on fetches the shared pool and gives it the connection if -conn
            // came earlier; a -conn that comes later does the same from its side.
            lazyDom = true;
            configuration.setLazyDom(lazyDom);
            pageManagerPool = XQPageManagerPool.getInstance();
            if (sqlConnection != null)
            {
              pageManagerPool.setConnection(sqlConnection);
            }
          }
          else if (argv[i].equals("-baseuri")) {
            i++;
            baseUri = argv[i];
          }
          else if (argv[i].equals("-declareBaseuri")) {
            i++;
            declareBaseUri = argv[i];
          }
          else if (argv[i].equals("-conn")) {   // specify default SQL connection
            i++;
            // One connection backs the server path and also becomes ctx's default connection.
            sqlConnection =
              XQueryUtils.getConnection(null, argv[i]);
            ctx.setDefaultConnection(sqlConnection);
            if (pageManagerPool != null)
            {
              pageManagerPool.setConnection(sqlConnection);
            }
          }
          else                                      // Unsupported argument
          {
            // An unknown option prints the usage line and parsing goes on with the next argument.
            output.println(messages.getMessage0("XQE-0409"));
          }

          // end of for loop
        }

        // The banner is printed after parsing so that -s can suppress it.
        if (!silent)
        {
          printBanner();
        }

        // The script comes from the last argument. A last argument starting with a hyphen, or one
        // that option parsing took as an option's value, means no script, so the session stays
        // interactive. The "@" prefix lets runScriptFile read it like an interactive @ command, so
        // spaces inside it separate script arguments.
        String scriptName = argv[argv.length - 1]; // last argument
        if (scriptName == null || scriptName.startsWith("-") || i == argv.length)
        {
          runInteractive(ctx);
          return;
        }
        else
        {
          scriptName = "@" + argv[argv.length - 1];
          runScriptFile(scriptName, ctx);
        }
      }
      else
      {
        printBanner();
        output.println(messages.getMessage0("XQE-0409"));
        return;
      }
    }
    catch (Exception oe)
    {
      // A failure that escapes the session ends main after printing the trace.
      output.println(messages.getMessage0("XQE-0423"));
      oe.printStackTrace(output);
    }
  } // end main


  /**
   *  Run Statements Interactively
   */
  private static void runInteractive(OXQConnection ctx)
    throws IOException
  {
    int nbrLines = 1;
    String line;
    StringBuffer buf = new StringBuffer(200);
    boolean isCommand = false;
    boolean done = false;

    // Each pass reads and handles one statement; an exception is reported and the loop goes on
    // with the next statement.
    while (true)
    {
      try
      {
        isCommand = false;
        nbrLines = 1;
        buf = new StringBuffer(200);

        // Prompts show at the console, and inside a script only while echo is on.
        if (!runningScript || echoOn)
        {
          output.print("XQL> ");
          output.flush();
        }

        while (true)
        {
          line = input.readLine();

          // End of input before the first line of a statement ends this reader's session; for a
          // script this returns control to runScriptFile.
          if (nbrLines == 1 && line == null)
          {
            return;
          }
         if (echoOn)
          {
            output.println(line);
          }
          // Commands are recognised only on the first line of a statement. help, set and version
          // match as prefixes and exit only exactly. Setting isCommand makes the outer loop skip
          // query execution.
          if (nbrLines == 1)
          {
            if (line.toLowerCase().startsWith("rem ") ||
                line.equalsIgnoreCase("rem"))
            {
              isCommand = true;
              break;
            }
            else if (line.startsWith("help") )
            {
               printHelp();
               isCommand = true;
               break;
            }
            else if (line.startsWith("set"))
            {
              handleSetCommand(line, ctx);
              isCommand = true;
              break;
            }
            else if (line.startsWith("version"))
            {
              output.println(
                System.getProperty("xquery.version"));
              output.println();
              isCommand = true;
              break;
            }
            else if (line != null && line.length() == 0)
            {
              // A blank first line is skipped without running anything.
              isCommand = true;
              break;
            }
            else if (line.startsWith("@"))
            {
              // Runs a nested script to its end, after which this loop resumes reading the current
              // input.
              runScriptFile(line, ctx);
              isCommand = true;
              break;
            }
           else if ( line.equals("exit") )
            {
              // With lazy DOM on, exit closes the page manager pool and deletes the temp files
              // before returning.
              if ( lazyDom ) {
                pageManagerPool.close();
                removeTempFiles();
              }
              return; // done with XQL*Plus
            }

          }
          // Counted before the prompt is printed, so the first continuation prompt reads 2.
          nbrLines++;
          if (line == null)
          {
            done = true;  // last line of file has no terminator
            break;
          }
          else if (line.trim().equals("/;"))
          {
            // The terminator line is not added to the statement; a first line of just /; leaves
            // the buffer empty and gets the empty-statement message below.
            break;
          }

          if (!runningScript || echoOn)
          {
            output.write("  " + nbrLines + "  ");
            output.flush();
          }

          // substitute vars if defined
          if (scriptArguments != null || variables != null)
          {
            // Substitution runs per line before buffering; command lines have already been handled
            // above, so they are never substituted.
            line = substituteVariables(line);
          }
          buf.append(line);
          buf.append("\n");

        } // while (true)

        if (isCommand == true)
        {
          continue;
        }

        /*  Process the query string */

        String query = buf.toString();
        if (query == null || query.length() == 0)
        {
          // Reached when a statement had no lines before its /; terminator.
          output.println(messages.getMessage0("XQE-0400"));
          output.println("");
        }
        else
        {
          processStatement(query, ctx);
          // A statement ended by end of input has no /; line, so it runs and then the session
          // ends.
          if (done == true)
          {
            return;
          }
        }
     } // end try
      catch (Exception oe) {
        output.println(messages.getMessage0("XQE-0422"));
        oe.printStackTrace(output);
      }
    }

  } // end runInteractive


  private static String substituteVariables(String line)
    throws IOException
    
  {
    // Replaces each &name, where name is a run of letters or digits, with its script argument or
    // global variable. With variables {x=5}, "let $a := &x;" becomes "let $a := 5;": the ";" ends
    // the name and is copied after the value.
    StringBuffer buf = new StringBuffer(line.length());
    StringReader in = new StringReader(line);
    int c;
    // only print original and rewritten if anything substituted
    boolean substituted = false;

    if (line.indexOf('&') == -1)
    {
      // shortcut - nothing could be substituted
      return line;
    }

    // read following characters
    c = in.read();
    
    // The character that ends a name is already consumed, so it is appended in the ampersand case
    // and never read a second time.
    while (c != -1)
    {
      switch (c)
      {
        case '&' :
          // get the name of the variable
          StringBuffer nameBuf = new StringBuffer(10);

          c = in.read();
          while (c != -1 && Character.isLetterOrDigit((char) c))
          {
            nameBuf.append((char) c);
            c = in.read();
          }

          if (nameBuf.length() == 0)
          {
            // not really a variable; the character after the ampersand is kept
            buf.append('&');
            if (c != -1)
            {
              buf.append((char) c);
            }
          }
          else
          {
            String name = nameBuf.toString();

            // if variables defined for a script
            if (scriptArguments != null &&
                scriptArguments.containsKey(name))
            {
              // Script arguments win over a global variable of the same name, so inside a script
              // &1 gives the script's first argument.
              buf.append(scriptArguments.get(name));
              substituted = true;
            }
            else
            {
              // look up in global variables
              if (variables != null &&
                  variables.containsKey(name))
              {
                buf.append(variables.get(name));
                substituted = true;
              }
              else
              {
                // An unknown name is kept with its ampersand, so &amp; stays as it is.
                buf.append('&').append(name);
              }
            }

            if (c != -1)
            {
              buf.append((char) c);  // add the character that ended the name
            }
          }

          break;

        default :
          buf.append((char) c);
          break;
      }

      c = in.read();
    }

    String result = buf.toString(); 

    // The before and after lines print whenever something changed, even while a script runs
    // without echo.
    if (substituted)
    {
      output.println("");
      output.println(originalPrefix + line);
      output.println(rewrittenPrefix + result);
      output.println("");
    }
    return result;
  }

  /**
   *  Run Statements from a Script File
   */
  private static void runScriptFile(String scriptCommand, OXQConnection ctx)
    throws Exception
  {
    // the reader and the flag of the caller, put back in finally so that the caller goes on
    BufferedReader callerInput = input;
    boolean callerRunningScript = runningScript;

    /* extract actual file name, and set arguments */
    StringTokenizer strtok = new StringTokenizer(scriptCommand.substring(1));
    String script;
    String arg;
    // The text after @ is split on whitespace: the first token is the file and the rest become
    // arguments "1", "2" and so on, so "@q.xq a b" reads q.xq with &1 = a and &2 = b.
    script = strtok.nextToken();

    // parse out the arguments
    if (strtok.hasMoreTokens())
    {
      scriptArguments = new Hashtable(strtok.countTokens());
      int i = 0;
      do
      {
        arg = strtok.nextToken();
        scriptArguments.put(Integer.toString(i + 1), arg);
        i ++;
      }
      while (strtok.hasMoreTokens());
    }

    // The file is opened with the same encoding rule as the console.
    input = localCharEncoding == null ?
        new BufferedReader(new InputStreamReader(new FileInputStream(script))) :
        new BufferedReader(new InputStreamReader(new FileInputStream(script), localCharEncoding));

     // Relative document paths in the script resolve against the script's own location while it
     // runs.
     String currBase = XQueryUtils.baseUriOf(script);
     XQStaticContext sctx = ctx.getStaticContext();
     String oldBase = sctx.getBaseURI();
     sctx.setBaseURI(currBase);
     // getStaticContext gives a copy, so the changed copy is set back on the connection
     ctx.setStaticContext(sctx);
    runningScript = true;

     try
    {
        // Reads statements from the file until end of input; an exit line inside the script ends
        // only the script, and the caller keeps reading.
        runInteractive(ctx);
    }
    catch (Exception e)
    {
      // fillInStackTrace resets the trace to this frame before the exception is thrown on.
      throw (Exception) e.fillInStackTrace();
    }
    finally
    {
      // Arguments are cleared, while the reader, the flag and the base URI go back to the caller's
      // values.
      scriptArguments = null;
      input.close();
      input = callerInput;
      runningScript = callerRunningScript;
      sctx =    ctx.getStaticContext();
      sctx.setBaseURI(oldBase);
     ctx.setStaticContext(sctx);
      // Lazy DOM resources are released after every script.
      if ( lazyDom ) {
        pageManagerPool.close();
        removeTempFiles();
      }
    }
  }

  /**
   *  Query Processor
   */
  private static void processStatement(String query, OXQConnection ctx)
    throws IOException

  {
    try
    {
      executeQuery(query, ctx);
    } // end try
    catch (Exception oe) {
      // Unless -errorCodeOnly is set, a generic failure line and the query text come first.
      if( !errorCodeOnly )
      {
        output.println("XQE: " + messages.getMessage0("XQE-0401"));
        output.println(messages.getMessage1("XQE-0418", query));
      }
      String errorMsg;
      // A message with a colon at index 8, such as "XQE-0401: text", is treated as code plus text:
      // it prints whole, or only "XQE-0401" under -errorCodeOnly. Any other message gets an "XQE:
      // " prefix.
      if ( (errorMsg = oe.getMessage()) != null &&
           errorMsg.length() > 9 &&
           errorMsg.charAt(8) == ':' )
      {
        if( errorCodeOnly )
        {
           output.println(errorMsg.substring(0,8));
        } 
        else 
        {
          output.println( errorMsg );
        }
      }
      else
      {
        output.println("XQE: " + oe.getMessage()); 
      }
      // In debug mode, the trace of the wrapped cause is shown when the XQException carries one.
      if (debug)
      {
        if (oe instanceof XQException)
        {
          Exception parentException;
          if ((parentException = ((XQException)oe).getParentException()) == null)
          {
            oe.printStackTrace(output);
          } else {
            parentException.printStackTrace(output);
          }
        }
        else
        {
          oe.printStackTrace(output);
        }
      }
    }
 } // end processStatement


  /**
   * print a line of xml, potentially adding an XML header with
   * correct encoding specified
   */
  private static void printXml(String xml)
  {
    // startsWith makes begin 0, so only a declaration at the very start is rewritten.
    if (localCharEncoding != null && xml.startsWith("<?xml"))
    {
      int begin = xml.indexOf("<?xml");

      // make sure we're not in the middle of a <?xml-stylesheet tag
      if (xml.charAt(begin + 5) == '\r' ||
          xml.charAt(begin + 5) == ' ' ||
          xml.charAt(begin + 5) == '\t' ||
          xml.charAt(begin + 5) == '\n')
      {
        // Whitespace as the sixth character marks a real declaration. Everything up to the first
        // ?> is replaced, so '<?xml version="1.0"?><a/>' with UTF-8 prints the new header and then
        // '<a/>'.
        String header =
          "<?xml version=\"1.0\" encoding=\"" + localCharEncoding + "\"?>";
        output.print(header);
        xml = xml.substring(xml.indexOf("?>") + 2);
      }
    }
    output.print(xml);
  }


  /**
   * execute an XQuery statement, either on the server through SQL
   * or on the client through XQJ
   */
  private static void executeQuery(String query, OXQConnection ctx)
    throws Exception
  {
    long startTime = 0;
    long endTime = 0;
    ResultSet rs = null;
    PreparedStatement pstmt = null;
    String passingClause = "";

    // The start time is taken before either branch, but only the client branch reaches the timing
    // report, because the server branch returns early.
    if (timing) {
        startTime = System.currentTimeMillis();
    }

    // If requested, perform the operation server side
    if (serverSide)
    {
      // Issue SQL statement for execution

      if (sqlConnection == null) {
        // Without a connection the server path prints its message on System.out rather than on
        // output, and returns.
        System.out.println(messages.getMessage0("XQE-0413"));
        return;
      }

      // perform any replacements needed

      if (baseUri != null) {
         // quoteReplacement keeps any $ or \ in the base URI literal. With baseUri file:/d/,
         // doc("a.xml") becomes doc("file:/d/a.xml").
         query = query.replaceAll("doc\\(\"", "doc(\"" + Matcher.quoteReplacement(baseUri));
         query = query.replaceAll("doc\\('", "doc('" + Matcher.quoteReplacement(baseUri));
         query = query.replaceAll("collection\\(\"", "collection(\"" + Matcher.quoteReplacement(baseUri));
         query = query.replaceAll("collection\\('", "collection('" + Matcher.quoteReplacement(baseUri));
      }

      if (declareBaseUri != null) {
        StringBuffer newQuery = new StringBuffer(query.length() + 108);
        // A query starting with xquery is taken to open with a version declaration, which must
        // stay first, so the base-uri declaration goes after its first semicolon.
        if (query.startsWith("xquery")) {
            int semiColon = query.indexOf(";");
            newQuery.append(query.substring(0, semiColon + 1));
            newQuery.append("declare base-uri \"" + 
                declareBaseUri + "\"; "); 
            newQuery.append(query.substring(semiColon + 1));
        } else {
            newQuery.append("declare base-uri \"" +
                declareBaseUri + "\"; "); 
            newQuery.append(query);
        }
        query = newQuery.toString();
      }

          // Doubling single quotes lets the whole query sit inside a SQL string literal, so 'a'
          // becomes ''a''; it runs after the base-URI edits, so their text is escaped too.
          query = query.replaceAll("'", "''");

       if (initialContext != null)
      {
        // The context document is passed as an inner xmlquery over doc() of the initialctx name,
        // with the base URI in front or the base-uri declaration before it; being built after the
        // main escape, its quotes are doubled separately.
        passingClause = " passing xmlquery(" +
          "'" + ((declareBaseUri != null ? 
                "declare base-uri \"" + declareBaseUri + "\"; doc(\"" : 
                "doc(\"" + (baseUri == null ? "" : baseUri)) + 
                initialContext + "\")").replaceAll("'", "''") + "' returning content) " + " ";
      }

      String sqlStmt = null;
      // Both forms read each result as a CLOB through getclobval, so column 1 arrives as a string.
      if (useXMLQuery)
      {
        sqlStmt = "select xmlquery(" + 
                "'" + query + "'" + passingClause + " returning content).getclobval() from dual";
      }
      else
      {
        sqlStmt = "select e.column_value.getclobval() from xmltable(" +
                "'" + query + "'" + passingClause + " ) e";
      }

      // In debug mode the generated SQL goes to System.out.
      if (debug)
      {
        System.out.println(" ---------- SQL statement executed --------");
        System.out.println(sqlStmt);
        System.out.println("");
      }

      try
      {
        pstmt = sqlConnection.prepareStatement(sqlStmt);
        rs = pstmt.executeQuery();


        if (rs.next())
        {
          // The header appears only after the first fetch succeeds, so a failing statement prints
          // no header.
          printResultHeader();

          boolean printedFirst = false;
          boolean moreRows = false;
          String xml = rs.getString(1);
          if (xml != null)
          {
            printedFirst = true;
            printXml(xml);
          }

          while (rs.next())
          {
            moreRows = true;
            // Null rows print nothing; each later non-null row is preceded by the separator or a
            // newline, and a final newline follows if anything printed.
            xml = rs.getString(1);
            if (xml != null)
            {
              if (separator != null)
                output.print(separator);
              else
                output.println();
              printXml(xml);
            }
          }
          if (moreRows || printedFirst)
          {
            output.println();
          }
        }
        else
        {
          printResultHeader();
        }

      } // end try
      catch (Exception e)
      {
        // Both cursors are closed on failure too, before the error goes on to processStatement.
        if (rs != null) {
          rs.close();
        }
        if (pstmt != null) {
          pstmt.close();
        }
        throw e;
      }

      if (rs != null) {
        rs.close();
      }
      if (pstmt != null) {
        pstmt.close();
      }
      return;
      }

      else
      {
      // Run client-side, if not server-side

        /* executed expression   */
        /* disable static typing if option selected */
        ctx.setOptimizerEnabled(!noStaticTyping);
        // The optimizer flag is applied on each run before preparing, so a set staticTyping change
        // affects the next query.
        XQPreparedExpression pExpr =
          ctx.prepareExpression(new StringReader(query));
        if (printPlan)
        {
          ((PreparedExpression)pExpr).printPlan();
        }
        if ( printStaticType )
        {
          ((PreparedExpression)pExpr).printStaticType();
        }

        ((PreparedExpression)pExpr).setLazyDom(configuration.getLazyDom());
        // The pool follows the connection's current default, which set sqlconn default may have
        // replaced.
        if (pageManagerPool != null &&
            ctx.getDefaultConnection() != null)
        { 
          pageManagerPool.setConnection(ctx.getDefaultConnection());
        }
        ((PreparedExpression)pExpr).setPageManagerPool(pageManagerPool);
        if (initialContextDoc != null)
        {
          // The document loaded by set initialctx becomes the context item of the query.
          pExpr.bindNode(XQConstants.CONTEXT_ITEM, initialContextDoc, null);
        }
        XQResultSequence rset = pExpr.executeQuery();

        if (rset.next())
        {
          /* print out first result */
          printResultHeader();
          XQItem item = rset.getItem();
          OXQUtils.printItem(item, output, OXQConnection.messages, errorCodeOnly, (separator == null));
          // Each item is closed as soon as it is printed.
          item.close();

          /* print out remaining results */
          while (rset.next())
          {
            if (separator != null)
              output.print(separator);
            else
              output.println();
            item = rset.getItem();
            OXQUtils.printItem(item, output, OXQConnection.messages, errorCodeOnly, (separator == null));
            item.close();
          }
          /* end expression on a new line if not separator */
          if (separator == null)
            output.println();
        } else {
          printResultHeader();
        }

        ((PreparedExpression)pExpr).cleanup();
      }
      if (timing)
      {
        endTime = System.currentTimeMillis();
        // Wall-clock milliseconds: a start of 1000 and an end of 1042 print the label followed by
        // 42ms.
        output.println(timeShortLabel + (endTime - startTime) + "ms");

        output.println("");
      }

  }



  /* Process set command */

  private static void handleSetCommand(String line, OXQConnection ctx)
    throws Exception

  {
    // Tokens are split on spaces only, so each setting is one word: set var name hello world
    // stores only hello.
    StringTokenizer strtok = new StringTokenizer(line, " ");
    strtok.nextToken(); // "set"
    String subCmd = null;
    String flag = null;

    if (!strtok.hasMoreTokens())
    {
      // A bare set prints usage.
      printSetUsage();
      return;
    }

    subCmd = strtok.nextToken();

                /*--- SET SQLCONN ---*/
    if (subCmd.equals("sqlconn")) 
    {
      if (!strtok.hasMoreTokens())
      {
        printSetUsage();
        return;
      }

      String connectionName = strtok.nextToken();
      // set sqlconn default <spec> replaces the default connection used by the server path; any
      // other name registers an extra named connection on ctx.
      if (connectionName.equals("default")) 
      {
        if (!strtok.hasMoreTokens())
        {
          printSetUsage();
          return;
        }

        sqlConnection =    
            XQueryUtils.getConnection(null, strtok.nextToken());
        ctx.setDefaultConnection(sqlConnection);
      } else {
        if (!strtok.hasMoreTokens())
        {
          printSetUsage();
          return;
        }
    
        ctx.setConnection(connectionName, 
          XQueryUtils.getConnection(null, strtok.nextToken()));
      }     
      return;
    }

                /*--- SET ECHO ---*/
    if (subCmd.equals("echo"))
    {
      if (!strtok.hasMoreTokens())
      {
        printSetUsage();
        return;
      }

      flag = strtok.nextToken();
      if (flag.equalsIgnoreCase("on"))
      {
        echoOn = true;
        output.print("  Echo On ");
        output.println("");
        return;
      }
      else if (flag.equalsIgnoreCase("off"))
      {
        echoOn = false;
        output.print("  Echo Off");
        output.println("");
        return;
      }
      else
      {
        printSetUsage();
        return;
      }

    }

                /*--- SET SERVER ---*/
    if (subCmd.equals("server"))
    {
      if (!strtok.hasMoreTokens())
      {
        printSetUsage();
        return;
      }

      flag = strtok.nextToken();
      if (flag.equalsIgnoreCase("on"))
      {
        serverSide = true;
        output.println("  Server Side Execution ");
        return;
      }
      else if (flag.equalsIgnoreCase("off"))
      {
        serverSide = false;
        output.println("  Client Side Execution ");
        return;
      }
      else
      {
        printSetUsage();
        return;
      }

    }

                /*--- SET DEBUG ---*/
    if (subCmd.equals("debug"))
    {
      if (!strtok.hasMoreTokens())
      {
        printSetUsage();
        return;
      }

      flag = strtok.nextToken();
      if (flag.equalsIgnoreCase("on"))
      {
        debug = true;
        output.print("  Debug On ");
        output.println("");
        return;
      }
      else if (flag.equalsIgnoreCase("off"))
      {
        debug = false;
        output.println("  Debug Off ");
        output.println("");
        return;
      }
      else
      {
        printSetUsage();
        return;
      }

    }

                /*--- SET TIMING ---*/
    if (subCmd.equals("timing"))
    {
      if (!strtok.hasMoreTokens())
      {
        printSetUsage();
        return;
      }

      flag = strtok.nextToken();
      if (flag.equalsIgnoreCase("on"))
      {
        timing = true;
        output.println("  Timing On ");
        output.println("");
        return;
      }
      else if (flag.equalsIgnoreCase("off"))
      {
        timing = false;
        output.println("  Timing Off ");
        output.println("");
        return;
      }
      else
      {
        printSetUsage();
        return;
      }

    }

                /*--- SET VARIABLE ---*/
    if (subCmd.equals("var"))
    {
      if (!strtok.hasMoreTokens())
      {
        printSetUsage();
        return;
      }

      String name = strtok.nextToken();

      if (!strtok.hasMoreTokens())
      {
        printSetUsage();
        return;
      }

      if (variables == null)
      {
        // Created on first use and kept until the process ends.
        variables = new Hashtable(10);
      }

      String value = strtok.nextToken();

      // A later set var with the same name overwrites the earlier value.
      variables.put(name, value);

      output.println("");
      output.println(varPrefix + name + varSeparator + value);
      output.println("");
      return;
    }

                /*--- SET PRINT_PLAN ---*/
    if (subCmd.equals("print_plan"))
    {
      if (!strtok.hasMoreTokens())
      {
        printSetUsage();
        return;
      }

      flag = strtok.nextToken();
      if (flag.equalsIgnoreCase("on"))
      {
        printPlan = true;
        output.print("  print_plan On ");
        output.println("");
        return;
      }
      else if (flag.equalsIgnoreCase("off"))
      {
        printPlan = false;
        output.println("  print_plan Off ");
        output.println("");
        return;
      }
      else
      {
        printSetUsage();
        return;
      }

    }

                /*--- SET PRINT_XQUERYX ---*/
    if (subCmd.equals("print_xqueryx"))
    {
      if (!strtok.hasMoreTokens())
      {
        printSetUsage();
        return;
      }

      flag = strtok.nextToken();
      if (flag.equalsIgnoreCase("on"))
      {
        // XQueryX output goes to a new writer on System.out, which uses the platform encoding
        // rather than the local one.
        ctx.setPrintWriter(new PrintWriter(System.out));
        output.print("  print_xqueryx On ");
        output.println("");
        return;
      }
      else if (flag.equalsIgnoreCase("off"))
      {
        ctx.clearPrintWriter();
        output.println("  print_xqueryx Off");
        output.println("");
        return;
      }
      else
      {
        printSetUsage();
        return;
      }
    }

                /*--- SET XQUERY_PUSHDOWN ---*/
    else if (subCmd.equals("xquery_pushdown"))
    {
      if (!strtok.hasMoreTokens())
      {
        printSetUsage();
        return;
      }

      flag = strtok.nextToken();
      if (flag.equalsIgnoreCase("on"))
      {
        // xquery_pushdown maps onto the connection's tracing switch.
        ctx.enableTracing();
        output.println("  xquery_pushdown On ");
        output.println("");
        return;
      }
      else if (flag.equalsIgnoreCase("off"))
      {
        ctx.disableTracing();
        output.println("  xquery_pushdown Off");
        output.println("");
        return;
      }
    }


    else if (subCmd.equals("lazydom")) {
      if (!strtok.hasMoreTokens()) {
          printSetUsage();
          return;
      }

      flag = strtok.nextToken();
      // Compared case-sensitively; any word other than on turns lazy DOM off, and nothing is
      // printed either way.
      if (flag.equals("on")) {
          lazyDom = true;
          pageManagerPool = XQPageManagerPool.getInstance();
      } else {
          lazyDom = false;
      }

      configuration.setLazyDom(lazyDom);

      return;
    }


    else if (subCmd.equals("print_staticType")) {
      if (!strtok.hasMoreTokens()) {
          printSetUsage();
          return;
      }

      flag = strtok.nextToken();
      if (flag.equalsIgnoreCase("on")) {
          printStaticType = true;
          output.println("  print_staticType on");
          return;
      } else if (flag.equalsIgnoreCase("off")) {
          printStaticType = false;
          output.println("  print_staticType off");
          return;
      } else {
          printSetUsage();
          return;
      }
    }


    else if (subCmd.equals("staticTyping")) {
      if (!strtok.hasMoreTokens()) {
          printSetUsage();
          return;
      }

      flag = strtok.nextToken();
      if (flag.equalsIgnoreCase("on")) {
          // The setting is stored inverted in noStaticTyping.
          noStaticTyping = false;
          output.println("  staticTyping on");
          return;
      } else if (flag.equalsIgnoreCase("off")) {
          noStaticTyping = true;
          output.println("  staticTyping off");
          return;
      } else {
          printSetUsage();
          return;
      }
    }


    else if (subCmd.equals("initialctx")) {
      if (!strtok.hasMoreTokens()) {
          printSetUsage();
          return;
      }

      // The name is stored before the mode check, so in server mode executeQuery still passes it.
      initialContext = strtok.nextToken();

      // In server mode only the name is kept; executeQuery passes it as a doc() call in the
      // passing clause.
      if ( serverSide ) 
      {
        return;
      }

        /* Try and get the file as an InputStream */
      try {
        // In client mode the document is read and parsed now, and later client queries bind it as
        // the context item.
        InputStream is =
            Utils.getStream(initialContext);

        /* Parse and create XML document */
        DOMParser parser = new DOMParser();
        parser.reset();

          String fileName = null;
          PageManager pageManager;
        if(lazyDom)
        {
          // A serial number keeps each page file name distinct when the same document is loaded
          // again.
          fileName = initialContext + ThreadSerialNum.getNextNum();
          pageManager =  pageManagerPool.getPageManager(fileName); 
          if (pageManager != null ) // if a page manager was returned
          {
              parser.setAttribute("oracle.xml.parser.DOMParser.PartialDOM", Boolean.TRUE);
              parser.setAttribute("oracle.xml.parser.DOMParser.PageManager", pageManager);
              if ( pageManagers == null )
              {
                pageManagers = new Hashtable();
              }
              // Recorded so that removeTempFiles can delete the file at exit or at the end of a
              // script.
              pageManagers.put(fileName, pageManager);
          }
        }

        parser.parse(is);
        is.close();

        /* Create Document Node from the document */
        initialContextDoc = parser.getDocument();
      } // end try

      catch (Exception oe) {
        // A failed load prints the exception and leaves any earlier initialContextDoc in place.
        output.println(oe);
        return;
      } // end catch

    } // end else if initialctx

        else
        {
            // Unknown subcommands print usage.
            printSetUsage();
            return;
        }
  }

  /**
   * Print usage information for set
   */
  private static void printSetUsage()
    throws IOException
  {
    output.println(messages.getMessage0("XQE-0412"));
    output.println(messages.getMessage0("XQE-0413"));
    output.println(messages.getMessage0("XQE-0414"));
    output.println(messages.getMessage0("XQE-0415"));
    output.println(messages.getMessage0("XQE-0416"));
    output.println(messages.getMessage0("XQE-0417"));
    output.println(messages.getMessage0("XQE-0421"));
    output.println("");
  }

  /**
   * Remove any temporary files used
   */
  private static void removeTempFiles()
  {
      // Deletes each page file under its recorded name and ignores a delete that fails; the
      // entries stay in the map, so a later call tries the same names again.
      if (lazyDom && pageManagers != null)
      {
          Enumeration keys = pageManagers.keys();
          while (keys.hasMoreElements())
          {
              String fileName = (String) keys.nextElement();
              File file = new File(fileName);
              file.delete();
          }
      }
  }
}
