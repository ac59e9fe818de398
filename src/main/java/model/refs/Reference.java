/*
 * Holds a reference string together with its format, type, full form and short name. The
 * three-argument constructor derives all of these from the raw string. It guesses the format when
 * none is given, adds the type's internal prefix to internal references that lack a leading "#/",
 * and uses the last path segment of internal references as the simple name. Equality and hashing
 * cover all five fields.
 */
package model.refs;

import io.swagger.models.refs.RefFormat;
import io.swagger.models.refs.RefType;

public class Reference {
    public String ref;
    public RefFormat format;
    public RefType type;
    public String fullRef;
    public String simpleName;


    public Reference() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Reference)) return false;

        Reference reference = (Reference) o;

        // Enum fields compare by identity and string fields compare null-safely, so two references
        // whose fields are all null are equal.
        if (format != reference.format) return false;
        if (type != reference.type) return false;
        if (fullRef != null ? !fullRef.equals(reference.fullRef) : reference.fullRef != null)
            return false;
        if (ref != null ? !ref.equals(reference.ref) : reference.ref != null) return false;
        if (simpleName != null ? !simpleName.equals(reference.simpleName) : reference.simpleName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals with multiplier 31, counting null as 0, so equal
        // references always hash alike.
        int result = format != null ? format.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (fullRef != null ? fullRef.hashCode() : 0);
        result = 31 * result + (ref != null ? ref.hashCode() : 0);
        result = 31 * result + (simpleName != null ? simpleName.hashCode() : 0);
        return result;
    }

    public Reference(RefType type, String ref, RefFormat explicitFormat) {
        this.ref = ref;
        // Prefixes are checked in order. "http:" or "https:" gives URL, "#/" gives internal and
        // "." or "/" gives relative. Any other ":" or a leading "#" stays internal, and a
        // remaining dot, as in "pet.yaml", means relative. A bare "Pet" stays internal.
        if( explicitFormat == null ) {
            // guess format
            RefFormat format = RefFormat.INTERNAL;
            if( ref.startsWith("http:") || ref.startsWith("https:") ) {
                format = RefFormat.URL;
            }
            else if( ref.startsWith("#/") ) {
                format = RefFormat.INTERNAL;
            }
            else if( ref.startsWith(".") || ref.startsWith("/") ) {
                format = RefFormat.RELATIVE;
            }
            else if( ref.contains(":") ) {
                // stays internal
            }
            else if( ref.startsWith("#") || ref.startsWith("/") ) {
                // stays internal
            }
            else if( ref.indexOf(".") > -1 ) {
                format = RefFormat.RELATIVE;
            }
            this.format = format;
        }
        else {
            this.format = explicitFormat;
        }
        this.type = type;

        // figure the fullRef
        String fullRef = ref;
        // "#/definitions/Pet" is kept as given, while an internal "Pet" gets the type's internal
        // prefix put in front.
        if( this.format == RefFormat.INTERNAL && !ref.startsWith("#/") ) {
            fullRef = type.getInternalPrefix() + ref;
        }
        this.fullRef = fullRef;

        String simpleName = this.fullRef;
        if( this.format == RefFormat.INTERNAL ) {
            type.getInternalPrefix();
            // The simple name of an internal reference is the text after the last "/", so
            // "#/definitions/Pet" gives "Pet". Other formats keep fullRef as the simple name.
            simpleName = simpleName.substring(simpleName.lastIndexOf("/") + 1);
        }
        this.simpleName = simpleName;

    }
}
