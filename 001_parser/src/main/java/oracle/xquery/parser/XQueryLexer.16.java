package oracle.xquery.parser;
import java.util.Vector;

// This file shows part of the XQueryLexer class: the code that turns a matched token kind
// into its image text and then moves the lexer's state stack.
// Used here, declared in other parts:
//   public static final String[] literalTokens
//   private void pushState(int i1)
//   private void pushCurrentState()
//   private void popState()
public final class XQueryLexer implements TokenManager {
   private Vector pendingTokens = new Vector();

   static final long[] stateMask0 = new long[]{0L, 0L, 0L, -36028797027352577L};

   static final long[] charBits = new long[]{5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L};

   static final long[] axisBits = new long[]{16777215L, -65536L, -576458553280167937L, 196611L};

   protected CharStream charStream;

   /**
    * Image text of the current token. It stays null until dispatch first writes to it, and
    * dispatch only appends and never resets it.
    */
   StringBuffer imageBuffer;

   int imageStart;

   /**
    * Together with imageStart, this sets how many characters dispatch asks charStream for. The
    * worked sum is at case 54.
    */
   int matchedLength;

   /**
    * Token kind that picks the case in dispatch.
    */
   int matchedKind;

   /**
    * Adds the matched token's text to imageBuffer, then makes exactly one state stack move picked
    * by matchedKind. Every case does these two steps in that order. Kinds with no case fall
    * through the switch and change neither the image nor the stack. The method never changes
    * matchedKind, imageStart or matchedLength, so the state call works on the same match the image
    * was built from.
    */
   private void dispatch() {
      switch (matchedKind) {
         case 54:
            if (imageBuffer == null) {
               // The length asked of charStream is imageStart + matchedLength + 1. For example,
               // imageStart 0 and matchedLength 4 ask for 5 characters. The image is therefore the
               // input text itself, unlike the kinds that copy from literalTokens.
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               // A non-null buffer keeps text left by earlier matches, and the new characters go
               // after it. So one image can span several matches until something outside this
               // method clears imageBuffer.
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            // Kinds 54, 91 and 92 push state 0, while the other text-copying kinds from 56 to 93
            // push state 4.
            pushState(0);
            return;
         case 56:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 57:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 58:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 59:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 60:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 61:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 62:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 63:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 64:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         // From here, some kinds take their image from literalTokens at the index equal to the
         // kind, whatever the input was. literalTokens needs an entry at each such index (66 to
         // 69, 76, 93, 223, 229, 238, 242, 246 to 249, 252, 253, 255 and 256). A short table
         // throws ArrayIndexOutOfBoundsException.
         case 66:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[66]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[66]);
            }

            pushState(4);
            return;
         case 67:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[67]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[67]);
            }

            pushState(4);
            return;
         case 68:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[68]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[68]);
            }

            pushState(4);
            return;
         case 69:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[69]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[69]);
            }

            pushState(4);
            return;
         // First of the kinds that pop instead of push: 76, 223, 229, 238, 252, 253, 255 and 256.
         // Each pop needs an earlier push still on the stack, so adding or removing a push here
         // means checking the matching pop kinds.
         case 76:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[76]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[76]);
            }

            popState();
            return;
         case 77:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 78:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 79:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 80:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 81:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 82:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 83:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 84:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 85:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 86:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 87:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 88:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 89:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 90:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(4);
            return;
         case 91:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(0);
            return;
         case 92:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(0);
            return;
         case 93:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[93]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[93]);
            }

            pushState(4);
            return;
         // Kinds 213 to 221 copy input text and push state 16. Kind 222 has no case and leaves the
         // stack alone.
         case 213:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(16);
            return;
         case 214:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(16);
            return;
         case 215:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(16);
            return;
         case 216:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(16);
            return;
         case 217:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(16);
            return;
         case 218:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(16);
            return;
         case 219:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(16);
            return;
         case 220:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(16);
            return;
         case 221:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(16);
            return;
         case 223:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[223]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[223]);
            }

            popState();
            return;
         case 225:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            // Kinds 225 and 226 push state 10. Kinds 227 and 228 have no case.
            pushState(10);
            return;
         case 226:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            }

            pushState(10);
            return;
         case 229:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[229]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[229]);
            }

            popState();
            return;
         case 238:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[238]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[238]);
            }

            popState();
            return;
         // Kinds 242 and 246 to 249 call pushCurrentState instead of pushState with a fixed
         // number. This is the only group whose stack move names no state.
         case 242:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[242]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[242]);
            }

            pushCurrentState();
            return;
         case 246:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[246]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[246]);
            }

            pushCurrentState();
            return;
         case 247:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[247]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[247]);
            }

            pushCurrentState();
            return;
         case 248:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[248]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[248]);
            }

            pushCurrentState();
            return;
         case 249:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[249]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[249]);
            }

            pushCurrentState();
            return;
         case 252:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[252]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[252]);
            }

            popState();
            return;
         case 253:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[253]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[253]);
            }

            popState();
            return;
         case 255:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[255]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[255]);
            }

            popState();
            return;
         // Last case, with no return. It only leaves the switch because nothing follows it. A case
         // added after it would also run on kind 256, so it needs its own return or break.
         case 256:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[256]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[256]);
            }

            popState();
      }

   }
}
