/*
 * Gives a subcomposition's measure code two things. First, the density and layout calls of the
 * owner's LayoutScopeImpl, which each simply forward. Second, a subcompose that finds or builds
 * the node for one slot. subcompose records each slot id, in order, in the owner's approach list
 * and reuses an active or precomposed node where it can. Otherwise it takes a reusable node or
 * adds a new child at the end of the root, and it returns that node's child measurables. The owner
 * SubcompositionState holds all the shared maps and counters, so each call works against its
 * current state.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureScopeDelegate implements SubcomposeScope, LayoutScope {
   public final LayoutScopeImpl delegate;
   public final SubcompositionState owner;

   public MeasureScopeDelegate(SubcompositionState owner) {
      this.owner = owner;
      this.delegate = owner.scope;
   }

   /**
    * Passes no rulers.
    */
   @Override
   public final ScreenLayer layout(int width, int height, Map alignmentLines, Function1 placement) {
      return this.delegate.layout(width, height, alignmentLines, null, placement);
   }

   @Override
   public final List subcompose(BinaryOperation content, Object slotId) {
      SubcompositionState state = this.owner;
      ObjectMap slotNodes = state.slotNodes;
      ObjectMap approachEntries = state.approachEntries;
      TreeNode root = state.root;
      ObjectMap precomposed = state.precomposedNodes;
      // A precomposed node within the first activeCount children is already in use, so its
      // measurables are returned without touching the approach list.
      TreeNode node = (TreeNode)precomposed.get(slotId);
      if (node != null && root.children().vector.indexOf(node) < state.activeCount) {
         return node.childMeasurables();
      }

      ObjectVector slotIds = state.approachSlotIds;
      // approachIndex may equal the list size, which means append, but must never exceed it.
      if (slotIds.size < state.approachIndex) {
         ErrorReporter.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
      }

      TreeNode precomposedNode = (TreeNode)precomposed.get(slotId);
      int size = slotIds.size;
      int index = state.approachIndex;
      // Either appends the slot id or overwrites the entry at approachIndex, so the ids stay in
      // call order.
      if (size == index) {
         slotIds.add(slotId);
      } else {
         Object[] slots = slotIds.content;
         Object previous = slots[index];
         slots[index] = slotId;
      }

      ++state.approachIndex;
      boolean hasNode = slotNodes.containsKey(slotId);
      int i = 0;
      // When the slot has no node yet, one is made only while the root is attached. Otherwise no
      // node is stored and an empty list comes back.
      if (!hasNode && precomposedNode == null) {
         if (root.isAttached()) {
            state.disposeOrReuse();
            if (!precomposed.contains(slotId)) {
               approachEntries.remove(slotId);
               Object created = slotNodes.get(slotId);
               if (created == null) {
                  created = state.takeReusableNode(slotId);
                  if (created != null) {
                     // A reused node is moved to the end of the root's children.
                     state.move(root.children().vector.indexOf(created), root.children().vector.size);
                     ++state.reusableCount;
                  } else {
                     // A new node always goes after all existing children.
                     int childCount = root.children().vector.size;
                     TreeNode newNode = new TreeNode(2);
                     root.ignoreInvalidation = true;
                     root.insertAt(childCount, newNode);
                     root.ignoreInvalidation = false;
                     ++state.reusableCount;
                     created = newNode;
                  }

                  slotNodes.set(slotId, created);
               }

               state.subcompose((TreeNode)created, slotId, false, content);
            }
         }

         // The approach entry is recorded even when no node was built.
         approachEntries.set(slotId, state.createApproachEntry(slotId));
      } else {
         // A precomposed node not yet in slotNodes is moved to the end of the children, takes over
         // the slot and leaves the precomposed map.
         if (!hasNode && precomposedNode != null) {
            state.move(root.children().vector.indexOf(precomposedNode), root.children().vector.size);
            ++state.reusableCount;
            precomposed.remove(slotId);
            slotNodes.set(slotId, precomposedNode);
            approachEntries.set(slotId, state.createApproachEntry(slotId));
            if (root.isAttached()) {
               state.disposeOrReuse();
            }
         }

         TreeNode current = (TreeNode)slotNodes.get(slotId);
         SlotNodeState nodeState;
         if (current != null) {
            nodeState = (SlotNodeState)state.nodeStates.get(current);
         } else {
            nodeState = null;
         }

         // forceRecompose makes an existing node compose its content again.
         if (nodeState != null && nodeState.forceRecompose) {
            state.subcompose(current, slotId, false, content);
         }

         if ((nodeState != null ? nodeState.composition : null) != null) {
            state.applyState(nodeState, true);
         }
      }

      // Each child's alignment lines are flagged dirty before the list is returned.
      TreeNode result = (TreeNode)slotNodes.get(slotId);
      if (result != null) {
         List measurables = result.layoutDelegate.measureDelegate.childDelegates();
         VectorList delegates = (VectorList)measurables;
         int count = delegates.vector.size;

         for(; i < count; ++i) {
            ((MeasureDelegate)delegates.get(i)).alignmentLines.dirty = true;
         }

         return measurables;
      }

      // No node means no measurables.
      return EmptyListHolder.INSTANCE;
   }

   @Override
   public final int roundToPx(long value) {
      return this.delegate.roundToPx(value);
   }

   @Override
   public final float toPx(long value) {
      return this.delegate.toPx(value);
   }

   @Override
   public final ScreenLayer layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement) {
      return this.delegate.layout(width, height, alignmentLines, rulers, placement);
   }

   @Override
   public final int roundToPx(float value) {
      return this.delegate.roundToPx(value);
   }

   @Override
   public final float getDensity() {
      return this.delegate.density;
   }

   @Override
   public final long toSize(long value) {
      return this.delegate.toSize(value);
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.delegate.layoutDirection;
   }

   @Override
   public final float toDp(long value) {
      return this.delegate.toDp(value);
   }

   @Override
   public final float getFontScale() {
      return this.delegate.fontScale;
   }

   @Override
   public final long toSp(float value) {
      return this.delegate.toSp(value);
   }

   @Override
   public final boolean isLookingAhead() {
      return this.delegate.isLookingAhead();
   }

   @Override
   public final float toDp(int value) {
      return this.delegate.toDp(value);
   }

   @Override
   public final long toSpFromPx(float value) {
      return this.delegate.toSpFromPx(value);
   }

   @Override
   public final long toDpSize(long value) {
      return this.delegate.toDpSize(value);
   }

   /**
    * Example: with density 2, 48 px gives 24 dp. toPx below multiplies instead, turning 24 into 48
    * px.
    */
   @Override
   public final float toDp(float value) {
      return value / this.delegate.getDensity();
   }

   @Override
   public final float toPx(float value) {
      return this.delegate.getDensity() * value;
   }
}
