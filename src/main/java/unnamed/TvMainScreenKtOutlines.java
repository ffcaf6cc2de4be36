/*
 * Fixed sequences of Composer calls that a layout's composition runs in order: setting a node's
 * key hash, running its modifier's materializer and opening the content group, then closing
 * groups. Every group opened through applyModifierContent has to be closed later through
 * endGroups, because the Composer needs started groups ended in reverse order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The optimiser's outlines of the inlined layouts' steps (their bodies stand in TvMainScreenHelpers.kt, under other names). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TvMainScreenKtOutlines {
    private TvMainScreenKtOutlines() {
    }

    /** Records the composite key hash and applies it to the node (updateAndApplyValue). */
    public static void setCompositeKeyHash(int hash, Composer composer, int appliedHash, Function2 setCompositeKeyHash) {
        // The hash is first stored in the slot table as a remembered value, and then apply hands
        // appliedHash to setCompositeKeyHash on the current node. The stored value and the applied
        // value are whatever each caller passes in.
        composer.updateRememberedValue(hash);
        composer.apply(appliedHash, setCompositeKeyHash);
    }

    /** Runs the modifier's materializer on the node, then opens the content's group (invokeLambdaAndStartGroup). */
    public static void applyModifierContent(int changed, Function3 materializer, SkippableUpdater<Object> updater, Composer composer, int key) {
        // The materializer runs before the group opens, so its work on the node is not recorded
        // inside the content group.
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Closes four groups, innermost first; a true flag closes a node (endFourGroups). */
    public static void endGroups(Composer composer, boolean isNode1, boolean isNode2, boolean isNode3, boolean isNode4) {
        // The first flag ends the innermost group, so flags must be given innermost first; ending
        // a node with endReplaceableGroup, or a group with endNode, would leave the Composer
        // unbalanced.
        end(composer, isNode1);
        end(composer, isNode2);
        end(composer, isNode3);
        end(composer, isNode4);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
