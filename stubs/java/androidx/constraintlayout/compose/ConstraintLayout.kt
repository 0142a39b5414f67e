// Stand-in for androidx.constraintlayout:constraintlayout-compose. The one version Maven Central serves (1.1.1)
// needs Compose 1.7, whose AndroidX base doesn't link against the Android 10 framework resources this build uses.
// Only what the app calls: ConstraintLayout, createRefs, constrainAs, linkTo with margins, centerVerticallyTo and
// Dimension.fillToConstraints. Children are placed in order, each against the parent or a child placed before it.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ConstrainedLayoutReference internal constructor(internal val id: Any) {
    /**
     * There is no baseline anchor here, unlike the library's reference.
     */
    val top = VerticalAnchor(this, 0)
    val bottom = VerticalAnchor(this, 1)
    val start = HorizontalAnchor(this, 0)
    val end = HorizontalAnchor(this, 1)
}

/** A horizontal position: the start (0) or end (1) edge of a reference. */
class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val side: Int) {
    internal var link: Pair<HorizontalAnchor, Dp>? = null
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp) { link = anchor to margin }
}

/** A vertical position: the top (0) or bottom (1) edge of a reference. */
class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val side: Int) {
    internal var link: Pair<VerticalAnchor, Dp>? = null
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp) { link = anchor to margin }
}

/**
 * Only fillToConstraints and wrapContent exist here; the library's Dimension also has fixed,
 * percent and preferred sizes.
 */
class Dimension private constructor() {
    companion object {
        val fillToConstraints = Dimension()
        val wrapContent = Dimension()
    }
}

class ConstrainScope internal constructor(ref: ConstrainedLayoutReference, val parent: ConstrainedLayoutReference) {
    val top = VerticalAnchor(ref, 0)
    val bottom = VerticalAnchor(ref, 1)
    val start = HorizontalAnchor(ref, 0)
    val end = HorizontalAnchor(ref, 1)
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent

    fun centerVerticallyTo(other: ConstrainedLayoutReference) {
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
    }
}

class ConstraintLayoutScope internal constructor() {
    internal val parentRef = ConstrainedLayoutReference("parent")
    internal val scopes = LinkedHashMap<Any, ConstrainScope>()

    /** Each composition makes its refs again; the same position keeps the same id, so constrainAs replaces. */
    class Refs {
        private val refs = ArrayList<ConstrainedLayoutReference>()
        private fun ref(i: Int): ConstrainedLayoutReference {
            while (refs.size <= i) refs.add(ConstrainedLayoutReference(refs.size))
            return refs[i]
        }
        operator fun component1() = ref(0)
        operator fun component2() = ref(1)
        operator fun component3() = ref(2)
        operator fun component4() = ref(3)
        operator fun component5() = ref(4)
        operator fun component6() = ref(5)
        operator fun component7() = ref(6)
        operator fun component8() = ref(7)
        operator fun component9() = ref(8)
        operator fun component10() = ref(9)
        operator fun component11() = ref(10)
        operator fun component12() = ref(11)
    }

    fun createRefs() = Refs()

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        scopes[ref.id] = ConstrainScope(ref, parentRef).apply(constrainBlock)
        return layoutId(ref.id)
    }
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight
        val edges = HashMap<Any, IntArray>() // id -> left, top, right, bottom
        edges[scope.parentRef.id] = intArrayOf(0, 0, width, height)
        // A link to a child not yet placed finds no edges and counts as no link here, whereas the
        // library solves constraints in any order.
        fun x(anchor: HorizontalAnchor?) = anchor?.link?.let { (to, margin) ->
            val e = edges[to.ref.id] ?: return@let null
            (if (to.side == 0) e[0] else e[2]) + (if (anchor.side == 0) margin.roundToPx() else -margin.roundToPx())
        }
        fun y(anchor: VerticalAnchor?) = anchor?.link?.let { (to, margin) ->
            val e = edges[to.ref.id] ?: return@let null
            (if (to.side == 0) e[1] else e[3]) + (if (anchor.side == 0) margin.roundToPx() else -margin.roundToPx())
        }
        val placed = measurables.map { measurable ->
            val c = scope.scopes[measurable.layoutId]
            val left = x(c?.start); val right = x(c?.end)
            val top = y(c?.top); val bottom = y(c?.bottom)
            val fillW = c?.width == Dimension.fillToConstraints && left != null && right != null
            val fillH = c?.height == Dimension.fillToConstraints && top != null && bottom != null
            val placeable = measurable.measure(Constraints(
                minWidth = if (fillW) maxOf(right!! - left!!, 0) else 0,
                maxWidth = if (fillW) maxOf(right!! - left!!, 0) else width,
                minHeight = if (fillH) maxOf(bottom!! - top!!, 0) else 0,
                maxHeight = if (fillH) maxOf(bottom!! - top!!, 0) else height))
            val px = when {
                left != null && right != null -> left + (right - left - placeable.width) / 2
                left != null -> left
                right != null -> right - placeable.width
                else -> 0
            }
            val py = when {
                top != null && bottom != null -> top + (bottom - top - placeable.height) / 2
                top != null -> top
                bottom != null -> bottom - placeable.height
                else -> 0
            }
            measurable.layoutId?.let { edges[it] = intArrayOf(px, py, px + placeable.width, py + placeable.height) }
            Triple(placeable, px, py)
        }
        layout(width, height) { placed.forEach { (p, px, py) -> p.place(px, py) } }
    }
}
