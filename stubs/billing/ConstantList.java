// Stand-in for protobuf-lite's UnmodifiableLazyStringList (not served here).
package billing;

import java.util.List;

public interface ConstantList extends List {
}
