package app.guard;

import android.content.ComponentName;

import java.math.BigDecimal;

import rx.internal.operators.CryptoBox;

/**
 * Immutable record of one component use; equality covers component, time and weight.
 */
public final class ComponentUsage {

    public final ComponentName component;
    public final long time;
    public final float weight;

    /**
     * A malformed string leaves component null; equals and hashCode accept null.
     */
    public ComponentUsage(String component, long time, float weight) {
        this(ComponentName.unflattenFromString(component), time, weight);
    }

    public ComponentUsage(ComponentName component, long time, float weight) {
        this.component = component;
        this.time = time;
        this.weight = weight;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((component == null) ? 0 : component.hashCode());
        // Folds the high and low 32 bits of time together so both affect the hash.
        result = prime * result + (int) (time ^ (time >>> 32));
        result = prime * result + Float.floatToIntBits(weight);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ComponentUsage other = (ComponentUsage) obj;
        if (component == null) {
            if (other.component != null)
                return false;
        } else if (!component.equals(other.component))
            return false;
        if (time != other.time)
            return false;
        // Bit comparison makes NaN equal to NaN but 0.0f unequal to -0.0f, matching hashCode.
        if (Float.floatToIntBits(weight) != Float.floatToIntBits(other.weight))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // BigDecimal prints the exact float value, e.g. 0.1f appears as
        // 0.100000001490116119384765625.
        return CryptoBox.decrypt("BDBAA606328A389B") +
                CryptoBox.decrypt("1D3C6C16AEEAE78A724FDC8F6B6C60DA") + component +
                CryptoBox.decrypt("C009A5AC969F8663") + time +
                CryptoBox.decrypt("B37577C5186A27416076BD9C5B704848") + new BigDecimal(weight) +
                CryptoBox.decrypt("AFC4242028B84ED7");
    }

}
