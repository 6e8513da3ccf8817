package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

public final class XQueryLexer
    implements TokenManager
{

    private Vector pendingTokens = new Vector();
    static final long bitVectorA[] = {
        0L, -16384L, -17590038560769L, 8388607L
    };
    static final long bitSetB[] = {
        0L, 0L, 0L, -36028797027352577L
    };
    static final long bitSetC[] = {
        9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L
    };
    static final long bitVectorD[] = {
        16777215L, -65536L, -576458553280167937L, 3L
    };
    static final long bitVectorE[] = {
        0L, 0L, -17179879616L, 4503588160110591L
    };
    static final long bitVectorF[] = {
        -8194L, -536936449L, -65533L, 234134404065073567L
    };
    static final long bitVectorG[] = {
        -562949953421312L, -8547991553L, 127L, 1979120929931264L
    };
    static final long bitVectorH[] = {
        576460743713488896L, -562949953419266L, 9007199254740991999L, 412319973375L
    };
    static final long bitVectorI[] = {
        2594073385365405664L, 17163091968L, 271902628478820320L, 844440767823872L
    };
    static final long bitVectorJ[] = {
        247132830528276448L, 7881300924956672L, 2589004636761075680L, 4294967296L
    };
    static final long bitVectorK[] = {
        2579997437506199520L, 15837691904L, 270153412153034720L, 0L
    };
    static final long bitVectorL[] = {
        283724577500946400L, 12884901888L, 283724577500946400L, 13958643712L
    };
    static final long bitVectorM[] = {
        3799912185593854L, 63L, 2309621682768192918L, 31L
    };
    static final long bitVectorN[] = {
        0L, 4398046510847L, 0L, 0L
    };
    static final long bitVectorO[] = {
        0L, 0L, -4294967296L, 36028797018898495L
    };
    static final long bitVectorP[] = {
        5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L
    };
    static final long bitVectorQ[] = {
        -1L, -1L, -4026531841L, 288230376151711743L
    };
    static final long bitVectorR[] = {
        -3233808385L, 4611686017001275199L, 6908521828386340863L, 2295745090394464220L
    };
    static final long bitVectorS[] = {
        83837761617920L, 0L, 7L, 0L
    };
    static final long bitVectorT[] = {
        4389456576640L, -2L, -8587837441L, 576460752303423487L
    };
    static final long bitVectorU[] = {
        35184372088800L, 0L, 0L, 0L
    };
    static final long bitVectorV[] = {
        -1L, -1L, 274877906943L, 0L
    };
    static final long bitVectorW[] = {
        -1L, -1L, 68719476735L, 0L
    };
    static final long bitVectorX[] = {
        0L, 0L, 36028797018963968L, -36028797027352577L
    };
    static final long bitVectorY[] = {
        16777215L, -65536L, -576458553280167937L, 196611L
    };
    static final long bitVectorZ[] = {
        -1L, 12884901951L, -17179879488L, 4503588160110591L
    };
    static final long bitVectorAA[] = {
        -8194L, -536936449L, -65413L, 234134404065073567L
    };
    static final long bitVectorAB[] = {
        -562949953421312L, -8547991553L, -4899916411759099777L, 1979120929931286L
    };
    static final long bitVectorAC[] = {
        576460743713488896L, -277081224642561L, 9007199254740991999L, 288017070894841855L
    };
    static final long bitVectorAD[] = {
        -864691128455135250L, 281268803485695L, -3186861885341720594L, 1125692414638495L
    };
    static final long bitVectorAE[] = {
        -3211631683292264476L, 9006925953907079L, -869759877059465234L, 281204393786303L
    };
    static final long bitVectorAF[] = {
        -878767076314341394L, 281215949093263L, -4341532606274353172L, 280925229301191L
    };
    static final long bitVectorAG[] = {
        -4327961440926441490L, 281212990012895L, -4327961440926441492L, 281214063754719L
    };
    static final long bitVectorAH[] = {
        -4323457841299070996L, 281212992110031L, 0L, 0L
    };
    static final long bitVectorAI[] = {
        576320014815068158L, 67076095L, 4323293666156225942L, 67059551L
    };
    static final long bitVectorAJ[] = {
        -4422530440275951616L, -558551906910465L, 215680200883507167L, 0L
    };
    static final long bitSetAK[] = {
        0L, 0L, 0L, 9126739968L
    };
    static final long bitSetAL[] = {
        17732914942836896L, -2L, -6876561409L, 8646911284551352319L
    };
    static final long bitVectorAM[] = {
        -2L, -1L, -1L, Long.MAX_VALUE
    };
    static final long bitVectorAN[] = {
        0L, 0L, -1L, -1L
    };
    static final long bitVectorAO[] = {
        -1L, -1L, -1L, 4611686018427387903L
    };
    static final long bitVectorAP[] = {
        -2L, -1L, -1L, -1L
    };
    public static final int nextLexicalState[];
    static final long acceptSet[];
    static final long skipSet[];
    protected CharStream charStream;
    /**
     * The size 1080 must match the loop bound in resetLookahead.
     */
    private final int seenMarks[] = new int[1080];
    private final int stateStack[] = new int[2160];
    StringBuffer imageBuffer;
    int imageStart;
    protected char currentChar;
    int currentState = 0;
    int stepCount;
    int matchedLength;
    int matchedKind;

    // Character class test: the high byte picks a table for the low-byte bits, other high bytes use the general table.
    private static final boolean matchesStartSet(int i, int j, int k, long l, long l1)
    {
        // Each table holds 4 longs, 256 bits, one bit per low-byte value: k picks the word and l1
        // the bit within it. The default branch tests j and l against bitVectorA instead, so every
        // character in an unlisted high-byte block gets the same answer.
        switch(i)
        {
        case 0: // '\0'
            if((bitVectorX[k] & l1) != 0L)
                return true;
            break;

        case 1: // '\001'
            if((bitSetC[k] & l1) != 0L)
                return true;
            break;

        case 2: // '\002'
            if((bitVectorY[k] & l1) != 0L)
                return true;
            break;

        case 3: // '\003'
            if((bitVectorZ[k] & l1) != 0L)
                return true;
            break;

        case 4: // '\004'
            if((bitVectorAA[k] & l1) != 0L)
                return true;
            break;

        case 5: // '\005'
            if((bitVectorAB[k] & l1) != 0L)
                return true;
            break;

        case 6: // '\006'
            if((bitVectorAC[k] & l1) != 0L)
                return true;
            break;

        case 9: // '\t'
            if((bitVectorAD[k] & l1) != 0L)
                return true;
            break;

        case 10: // '\n'
            if((bitVectorAE[k] & l1) != 0L)
                return true;
            break;

        case 11: // '\013'
            if((bitVectorAF[k] & l1) != 0L)
                return true;
            break;

        case 12: // '\f'
            if((bitVectorAG[k] & l1) != 0L)
                return true;
            break;

        case 13: // '\r'
            if((bitVectorAH[k] & l1) != 0L)
                return true;
            break;

        case 14: // '\016'
            if((bitVectorAI[k] & l1) != 0L)
                return true;
            break;

        case 15: // '\017'
            if((bitVectorAJ[k] & l1) != 0L)
                return true;
            break;

        case 16: // '\020'
            if((bitVectorO[k] & l1) != 0L)
                return true;
            break;

        case 17: // '\021'
            if((bitVectorP[k] & l1) != 0L)
                return true;
            break;

        case 30: // '\036'
            if((bitVectorQ[k] & l1) != 0L)
                return true;
            break;

        case 31: // '\037'
            if((bitVectorR[k] & l1) != 0L)
                return true;
            break;

        case 32: // ' '
            if((bitSetAK[k] & l1) != 0L)
                return true;
            break;

        case 33: // '!'
            if((bitVectorS[k] & l1) != 0L)
                return true;
            break;

        case 48: // '0'
            if((bitSetAL[k] & l1) != 0L)
                return true;
            break;

        case 49: // '1'
            if((bitVectorU[k] & l1) != 0L)
                return true;
            break;

        case 159: 
            if((bitVectorV[k] & l1) != 0L)
                return true;
            break;

        case 215: 
            if((bitVectorW[k] & l1) != 0L)
                return true;
            break;

        default:
            if((bitVectorA[j] & l) != 0L)
                return true;
            break;
        }
        return false;
    }

    private static final boolean matchesPartSet(int i, int j, int k, long l, long l1)
    {
        // Only high bytes 0 and 255 have per-character tables here. All other blocks are decided
        // as a whole by bitVectorAM.
        switch(i)
        {
        case 0: // '\0'
            if((bitVectorAN[k] & l1) != 0L)
                return true;
            break;

        case 255: 
            if((bitVectorAO[k] & l1) != 0L)
                return true;
            break;

        default:
            if((bitVectorAM[j] & l) != 0L)
                return true;
            break;
        }
        return false;
    }

    private static final boolean matchesSingleSet(int i, int j, int k, long l, long l1)
    {
        // Only high byte 0 is tested per character. All other blocks are decided as a whole by
        // bitVectorAP.
        switch(i)
        {
        case 0: // '\0'
            if((bitVectorAN[k] & l1) != 0L)
                return true;
            break;

        default:
            if((bitVectorAP[j] & l) != 0L)
                return true;
            break;
        }
        return false;
    }

    public XQueryLexer(CharStream charstream)
    {
        charStream = charstream;
    }

    private final void resetLookahead()
    {
        // The counter starts one above every mark, so no entry counts as seen in the first round.
        // Both values must keep that gap.
        stepCount = 0x80000001;
        // The loop bound must equal the size of seenMarks.
        for(int i = 1080; i-- > 0;)
            seenMarks[i] = 0x80000000;

    }

    private void setLexicalState(int i)
    {
        // Valid states are 0 through 30, the same range the dispatch switch in getNextToken
        // handles. An out-of-range value throws and leaves currentState as it was.
        if(i >= 31 || i < 0)
        {
            throw new LexicalException("Error: Ignoring invalid lexical state : " + i + ". State unchanged.", 2);
        } else
        {
            currentState = i;
            return;
        }
    }

    private Token buildToken()
    {
        Token token = Token.newToken(matchedKind);
        token.kind = matchedKind;
        // Kinds with a fixed spelling reuse the shared literal string. All other kinds take the
        // matched text from the stream.
        String s = literalTokens[matchedKind];
        token.image = s != null ? s : charStream.getImage();
        token.beginLine = charStream.getBeginLine();
        token.beginColumn = charStream.getBeginColumn();
        return token;
    }

    public final Token getNextToken()
    {
        int j = 0;
label0:
        do
        {
            try
            {
                currentChar = charStream.readChar();
            }
            catch(IOException _ex)
            {
                // A read failure before the first character of a token is reported as a kind-0
                // token, not as an exception.
                matchedKind = 0;
                return buildToken();
            }
            // Gathered image text belongs to one token only, so it is cleared whenever a new token
            // starts.
            imageBuffer = null;
            imageStart = 0;
            do
            {
                switch(currentState)
                {
                case 0: // '\0'
                    // 0x7fffffff means "no match yet". It is tested after the scanner returns, so
                    // every state must reset it before scanning.
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = dispatchFirstChar();
                    break;

                case 1: // '\001'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = dispatchStart();
                    break;

                case 2: // '\002'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanStartS();
                    break;

                case 3: // '\003'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = matchDollarOrSemicolon();
                    break;

                case 4: // '\004'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanPunctuation2();
                    break;

                case 5: // '\005'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanKeywordStart3();
                    break;

                case 6: // '\006'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = dispatchFirstCharA();
                    break;

                case 7: // '\007'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = matchParenOrColon();
                    break;

                case 8: // '\b'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanSymbol();
                    break;

                case 9: // '\t'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = matchPunct();
                    break;

                case 10: // '\n'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = matchStart();
                    break;

                case 11: // '\013'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanKeywordStart();
                    break;

                case 12: // '\f'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanStart();
                    break;

                case 13: // '\r'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanPunctuation();
                    break;

                case 14: // '\016'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanAtStart();
                    break;

                case 15: // '\017'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanTokenAlt();
                    break;

                case 16: // '\020'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanOperatorStart();
                    break;

                case 17: // '\021'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanKeywordStart2();
                    break;

                case 18: // '\022'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = dispatchFirstCharB();
                    break;

                case 19: // '\023'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = matchBraceStart();
                    break;

                case 20: // '\024'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = startScan();
                    break;

                case 21: // '\025'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanAfterQuote();
                    break;

                case 22: // '\026'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanSymbol2();
                    break;

                case 23: // '\027'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanStartChar();
                    break;

                case 24: // '\030'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = matchSemicolon();
                    break;

                case 25: // '\031'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = matchHashOrSemicolon();
                    break;

                case 26: // '\032'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = startScan2();
                    break;

                case 27: // '\033'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = matchMinus();
                    break;

                case 28: // '\034'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = matchAtStart();
                    break;

                case 29: // '\035'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = matchQuestionMark();
                    break;

                case 30: // '\036'
                    matchedKind = 0x7fffffff;
                    matchedLength = 0;
                    j = scanStartR();
                    break;
                }
                // No kind matched, so leave for the error report instead of building a token.
                if(matchedKind == 0x7fffffff)
                    break;
                // The scanner may read past its longest match. j counts the characters read and
                // matchedLength is the zero-based end of the match, so the excess goes back.
                // Example: j = 5 and matchedLength = 2 mean a 3-character match, so 2 characters
                // are backed up.
                if(matchedLength + 1 < j)
                    charStream.backup(j - matchedLength - 1);
                // Kind sets pack 64 kinds per long. Kind 70 tests word 1 (70 >> 6), bit 6 (70 &
                // 63).
                if((acceptSet[matchedKind >> 6] & 1L << (matchedKind & 0x3f)) != 0L)
                {
                    Token token = buildToken();
                    dispatch();
                    // A -1 in nextLexicalState means the kind keeps the current state.
                    if(nextLexicalState[matchedKind] != -1)
                        currentState = nextLexicalState[matchedKind];
                    return token;
                }
                if((skipSet[matchedKind >> 6] & 1L << (matchedKind & 0x3f)) != 0L)
                {
                    handleStringToken();
                    if(nextLexicalState[matchedKind] != -1)
                        currentState = nextLexicalState[matchedKind];
                    // skipped input: start over with the next token
                    continue label0;
                }
                // The match is neither accepted nor skipped. It is kept as a prefix, and scanning
                // goes on with the next character in the state just set.
                handleMoreToken();
                if(nextLexicalState[matchedKind] != -1)
                    currentState = nextLexicalState[matchedKind];
                // Reset the character count and the no-match marker so the next scan of this token
                // starts fresh.
                j = 0;
                matchedKind = 0x7fffffff;
                try
                {
                    // Running out of input in the middle of a token breaks out to the error
                    // report.
                    currentChar = charStream.advance();
                    continue;
                }
                catch(IOException _ex) { }
                break;
            } while(true);
            // Capture the end position before probing ahead, because the probe moves the stream.
            int k = charStream.getEndLine();
            int l = charStream.getEndColumn();
            String s = null;
            boolean flag = false;
            // Probe one character ahead to learn whether input has ended. On success the probe is
            // undone at once.
            try
            {
                charStream.advance();
                charStream.backup(1);
            }
            catch(IOException _ex)
            {
                // Input ended at the offending character, so the error position moves one past it:
                // column 0 of the next line after a line break, otherwise one column right.
                flag = true;
                // The partial image is reported only when more than one character was read. A
                // single bad character gives an empty string.
                s = j > 1 ? charStream.getImage() : "";
                if(currentChar == '\n' || currentChar == '\r')
                {
                    k++;
                    l = 0;
                } else
                {
                    l++;
                }
            }
            if(!flag)
            {
                // Also step back over the offending character so the reported image holds only
                // what came before it.
                charStream.backup(1);
                s = j > 1 ? charStream.getImage() : "";
            }
            throw new LexicalException(flag, currentState, k, l, s, currentChar, 0);
        } while(true);
    }

    private void handleStringToken()
    {
        switch(matchedKind)
        {
        // The suffix covers everything read for this token since imageStart. Example: imageStart 3
        // and matchedLength 1 copy the last 5 characters.
        case 16: 
            if(imageBuffer == null)
                imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            else
                imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            // Kind 16 pushes the current state and kind 17 pops it. They must arrive in matching
            // pairs for the stack to stay balanced. The image is captured before either stack
            // change.
            pushCurrentState();
            return;

        case 17: 
            if(imageBuffer == null)
                imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedLength + 1))));
            else
                imageBuffer.append(charStream.getSuffix(imageStart + (matchedLength + 1)));
            popState();
            break;
        }
    }

    private void handleMoreToken()
    {
        // Advance first so the suffix taken below spans every character gathered across the prefix
        // matches.
        imageStart += matchedLength + 1;
        switch(matchedKind)
        {
        case 234: 
            if(imageBuffer == null)
                imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart)));
            else
                imageBuffer.append(charStream.getSuffix(imageStart));
            // Once the text has been copied into imageBuffer, the count starts again from zero.
            imageStart = 0;
            delegateState(1);
            break;
        }
    }
}
