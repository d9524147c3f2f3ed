/*
 * Wraps one JSON scalar value: a Boolean, a Number or a String. The typed getters convert between
 * these kinds on demand by parsing or formatting text. equals and hashCode both call isIntegral,
 * so whole-number types compare by their long value and other numbers by their double value,
 * whatever Java class holds them.
 */
package json;

import internal.StringNumber;

import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    /**
     * Always a Boolean, a Number or a String, because each constructor rejects null with
     * NullPointerException.
     */
    public final Object value;

    public JsonPrimitive(Boolean value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(Number value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(String value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    // True when the wrapped value is a whole-number type
    public static boolean isIntegral(JsonPrimitive primitive) {
        // BigDecimal, Double and Float return false, and so does a numeric String such as "5",
        // because only the stored Java class is checked.
        Object value = primitive.value;
        if (!(value instanceof Number)) {
            return false;
        } else {
            Number number = (Number) value;
            if (number instanceof BigInteger) {
                return true;
            } else if (number instanceof Long) {
                return true;
            } else if (number instanceof Integer) {
                return true;
            } else if (number instanceof Short) {
                return true;
            } else {
                if (number instanceof Byte) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Integral pairs compare by longValue, so Integer 1 equals Long 1. Other number pairs compare
     * by doubleValue, so Integer 1 equals Double 1.0. Mixed kinds fall to Object.equals, so the
     * String "1" never equals the Number 1.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (JsonPrimitive.class != other.getClass()) {
            return false;
        } else {
            JsonPrimitive primitive = (JsonPrimitive) other;
            if (this.value == null) {
                if (primitive.value != null) {
                    result = false;
                }

                return result;
            } else if (isIntegral(this) && isIntegral(primitive)) {
                if (this.getAsNumber().longValue() != primitive.getAsNumber().longValue()) {
                    result = false;
                }

                return result;
            } else {
                Object thisValue = this.value;
                if (!(thisValue instanceof Number) || !(primitive.value instanceof Number)) {
                    return thisValue.equals(primitive.value);
                } else {
                    double thisDouble = this.getAsNumber().doubleValue();
                    double otherDouble = primitive.getAsNumber().doubleValue();
                    // Two NaN values count as equal
                    if (thisDouble != otherDouble && (!Double.isNaN(thisDouble) || !Double.isNaN(otherDouble))) {
                        result = false;
                    }

                    return result;
                }
            }
        }
    }

    @Override
    public int getAsInt() {
        // Numbers narrow through intValue, so Long 4294967297 gives 1. Text goes through
        // Integer.parseInt, which throws NumberFormatException for "1.5" or for a Boolean's
        // "true".
        return this.value instanceof Number ? this.getAsNumber().intValue() : Integer.parseInt(this.getAsString());
    }

    public Number getAsNumber() {
        Object current = this.value;
        // String values are wrapped in a StringNumber and not parsed here.
        return current instanceof String ? new StringNumber((String) current) : (Number) current;
    }

    public boolean getAsBoolean() {
        Object current = this.value;
        // Values that are not Boolean go through Boolean.parseBoolean on their text: "TRUE" gives
        // true, while the number 1 becomes "1" and so gives false.
        return current instanceof Boolean ? (Boolean) current : Boolean.parseBoolean(this.getAsString());
    }

    @Override
    public String getAsString() {
        Object current = this.value;
        if (current instanceof Number) {
            return this.getAsNumber().toString();
        } else {
            return current instanceof Boolean ? ((Boolean) current).toString() : (String) current;
        }
    }

    @Override
    public int hashCode() {
        // Integral values fold the 64-bit long into 32 bits by XOR of its two halves, so Integer 1
        // and Long 1 both hash to 1. Other numbers fold the bit pattern of their double in the
        // same way.
        if (this.value == null) {
            return 31;
        } else if (isIntegral(this)) {
            long bits = this.getAsNumber().longValue();
            return (int) (bits >>> 32 ^ bits);
        } else {
            Object current = this.value;
            if (!(current instanceof Number)) {
                return current.hashCode();
            } else {
                long doubleBits = Double.doubleToLongBits(this.getAsNumber().doubleValue());
                return (int) (doubleBits >>> 32 ^ doubleBits);
            }
        }
    }
}
