/*
 * List contract for repeated fields that can copy themselves and append byte sequences.
 */
package billing;

import java.util.List;

public interface ProtoList<E> extends List<E> {

  ProtoList<E> mutableCopy();

  Object getItem(int index);

  List asJavaList();

  void appendBytes(ByteSequence value);
}
