/*
 * Holds an ad error's code and message as a v_2 object that callers cannot change through integer
 * puts. The init block writes both entries, and afterwards any call to f, or to put(String, Int)
 * which routes to f, throws. Two instances are equal when code and message match.
 */
package ads.admob

import com.getcapacitor.v_2
import com.google.android.gms.ads.AdError
import org.json.JSONObject

class AdMobPluginError(
    val code: Int,
    val message: String,
) : v_2() {

    /**
     * Copies only the code and message from the AdError.
     */
    constructor(adError: AdError) : this(adError.code, adError.message)

    init {
        // the superclass call skips the blocking override below
        super.f(code, "code")
        j("message", message)
    }

    /**
     * Throws on every call, so each integer entry has to come from the constructor.
     */
    public override fun f(i: Int, key: String): v_2 {
        throw Exception("Do not put elements directly here use the constructor")
    }

    /**
     * Delegates to the throwing f, which blocks integer puts from JSONObject callers too.
     */
    public override fun put(name: String, value: Int): JSONObject {
        return f(value, name)
    }

    /**
     * Compares code and message only, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdMobPluginError) return false
        if (code != other.code) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdMobPluginError(code=$code, message=$message)"
    }
}
