package app.markdown2;

import java.util.BitSet;

import app.paywall4.RandomRange;

import app.scanning.PendingRequest;

import app.parsing.ParserState;

import app.nodes.Text;

import app.purchases3.PurchasesBridge;

import app.diagnostics.MultiHandler;
import app.cache.CompositeHandler;

public final class EntityParser implements InlineParser {

	public static final MultiHandler HEX_DIGITS;
	public static final MultiHandler DECIMAL_DIGITS;
	public static final MultiHandler ALPHA;
	public static final MultiHandler ALPHANUMERIC;
    static {
        CompositeHandler hd = MultiHandler.createEmptyBitSet();
        hd.addRange('0','9');
        hd.addRange('A','F');
        hd.addRange('a','f');
        HEX_DIGITS = new MultiHandler(hd);

        CompositeHandler deds = MultiHandler.createEmptyBitSet();
        deds.addRange('0','9');
        DECIMAL_DIGITS = new MultiHandler(deds);

        CompositeHandler al = MultiHandler.createEmptyBitSet();
        al.addRange('A','Z');
        al.addRange('a','z');
        ALPHA = new MultiHandler(al);

        // Built from ALPHA's bits plus digits; ALPHA must stay letters only, because parse tests
        // the first name character against it.
        CompositeHandler aln = ALPHA.copyBitSetWrapper();
        aln.addRange('0','9');
        ALPHANUMERIC = new MultiHandler(aln);
    }


    /**
     * Decodes the whole span, from the starting character through the consumed ';'.
     */
    public static PurchasesBridge makeEntity(RandomRange start, PendingRequest e) {
        String entityValue = e.source(start, e.position()).getContent();
        return new PurchasesBridge(19, new Text( app.entities.EntityDecoder.decode(entityValue) ) , e.position() );
    }


    @Override
    public PurchasesBridge parse(ParserState parserState) {
    	final PendingRequest e = parserState.scanner;
    	final RandomRange start = e.position();
        e.advance();
        // '#' starts a numeric reference; a letter starts a named one.
        char codePoint = e.peek();

        if (codePoint == '#') {
            e.advance();
            char c = e.peek();
            // Either case of x introduces hex digits; for example, "x41;" gives n = 2.
            if (c == 'x' || c == 'X') {
            	e.advance();
                int n = e.matchAll(HEX_DIGITS);
                if (1 <= n && n <= 6 && e.consume(';')) {
                    // n is restricted to 6 digits
                    return makeEntity(start, e);
                }
            } else {
                // n is restricted to 7 digits
                int n = e.matchAll(DECIMAL_DIGITS);
                // Zero digits or a missing ';' falls through to the null return.
                if (1 <= n && n <= 7 && e.consume(';')) {
                    return makeEntity(start, e);
                }
            }
        }
        else if (((BitSet) ALPHA.bits).get(codePoint)) {
        	e.matchAll(ALPHANUMERIC);
            if (e.consume(';')) {
                return makeEntity(start, e);
            }
        }

        // Null means no entity matched at this position.
        return null;
    }


}
