package ru.noties.markwon.html;

// NB mutable
// NB we do not allow mutability from public api
public class CssProperty {

    /**
     * @return key of this css property
     */
    public String key() {
        return key;
    }

    /**
     * @return value of this css property. Can be null
     */
    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return "CssProperty{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }


    private String key;
    private String value;

    CssProperty() {
    }

    /**
     * Package-private, so only this package can mutate an instance. Each call overwrites both
     * fields, and value may be null.
     */
    void set(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
