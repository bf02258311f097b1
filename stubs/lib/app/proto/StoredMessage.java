// Stand-in for the protobuf-lite message base of Firebase In-App Messaging's stored records (not
// served here): a builder edits one instance and build() hands it out; a parser reads one back.
package app.proto;

public abstract class StoredMessage {
    public interface Parser<T> {
        T parse(byte[] bytes);
    }

    public static class Builder {
        public final Object instance;

        public Builder(Object instance) {
            this.instance = instance;
        }

        /** The instance is edited in place; nothing to copy before a write. */
        public void prepareWrite() {
        }

        public Object build() {
            return instance;
        }
    }
}
