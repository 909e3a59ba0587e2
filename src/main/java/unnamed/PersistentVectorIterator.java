/*
 * List iterator over a vector whose elements sit in a trie of full 32-element blocks followed by a
 * tail array. next and previous share one position counter. Positions below the trie size go
 * through a TrieLeafIterator, and later positions index the tail directly.
 */
package unnamed;

public final class PersistentVectorIterator extends IndexedIteratorBase {
   public final Object[] tail;
   public final TrieLeafIterator trieIterator;

   public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int height) {
      super(index, size);
      this.tail = tail;
      // elements before the last full block of 32 live in the trie, the rest in the tail
      int trieSize = size - 1 & ~0x1f;
      // A start index inside the tail clamps the trie iterator to its end.
      int trieIndex = index > trieSize ? trieSize : index;
      this.trieIterator = new TrieLeafIterator(root, trieIndex, trieSize, height);
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         TrieLeafIterator trie = this.trieIterator;
         if (trie.hasNext()) {
            this.position++;
            return trie.next();
         }

         // The tail offset is the position minus the trie size, e.g. position 66 with trie size 64
         // reads tail[2].
         int position = this.position++ - trie.size;
         return this.tail[position];
      }

      ErrorReporter.noSuchElement();
      return null;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         int index = this.position;
         TrieLeafIterator trie = this.trieIterator;
         int trieSize = trie.size;
         // Above the trie size, the element before the position is in the tail; at or below it,
         // the trie iterator steps back.
         if (index > trieSize) {
            index--;
            this.position = index;
            return this.tail[index - trieSize];
         }

         index--;
         this.position = index;
         return trie.previous();
      }

      ErrorReporter.noSuchElement();
      return null;
   }
}
