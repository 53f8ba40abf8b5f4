/*
 * Groups unrelated top-level helpers. Three composables draw a paged four-column grid section, a
 * titled row of selectable items and a focusable toggle button. Each keeps its state in composer
 * slots that it reads back in a fixed order and compares against ComposeMarkers.EMPTY. The URL
 * helpers build a URL string: appendUriString calls getUriAuthority and buildUriPath, and
 * setUriPathSegments fills the segment list that buildUriPath joins. rememberVectorPainter builds
 * its element tree through the recursive addVectorGroupChildren. requireByteArray checks its count
 * before calling readByteArray, and withTimeoutOrNullDuration goes through withTimeoutOrNull to
 * runTimeoutBlock.
 */
@file:JvmName("ComposeUtilsKt")

package unnamed

import android.content.Context
import android.graphics.Path
import android.os.Build
import java.io.EOFException
import java.io.File
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shows a row holding a fixed-width lazy grid of items with key handling, followed by a page
 * indicator. The key handler and the item content share two remembered int holders: the current
 * page and the focused index. On recomposition the restart lambda calls this function again with
 * the same arguments and the caller's changed flags.
 */
fun ComposeLazySection(
    modifier: UiModifier, items: List<*>, gridState: GridScrollState, selection: Map<*, *>,
    focusRequester: FocusHandle, onBack: Lambda0,
    onItemClick: Lambda1, onItemFocus: Lambda1,
    composer: Composer, changed: Int
) {
    // Opens the restart group that endRestartGroup closes below; the integer key identifies this
    // group in the slot table.
    composer.startRestartGroup(1065571515)
    // For each compared parameter, composer.changed ORs in the higher of its two bits when the
    // value differs and the lower one otherwise. Only modifier, items, gridState, selection and
    // onItemFocus are compared here.
    val dirty = changed or
        (if (composer.changed(modifier)) 4 else 2) or
        (if (composer.changed(items)) 32 else 16) or
        (if (composer.changed(gridState)) 256 else 128) or
        (if (composer.changed(selection)) 2048 else 1024) or
        (if (composer.changedInstance(onItemFocus)) 8388608 else 4194304)
    // When shouldExecute returns false, the whole body is skipped and the else branch jumps to the
    // group end.
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        composer.startDefaults()
        // When bit 1 of the caller's flags is set and defaults are still valid, the defaults group
        // is skipped.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // rememberedValue returns the next slot in order, so these two reads must keep the same
        // order on every composition. A slot equal to EMPTY means first composition, and the
        // holder then starts at 0.
        val rememberedPage = composer.rememberedValue()
        val empty = ComposeMarkers.EMPTY
        val pageState = (if (rememberedPage === empty) InlineHelpers.rememberIntState(0, composer) else rememberedPage) as IntHolder
        val rememberedFocus = composer.rememberedValue()
        val focusedIndex = (if (rememberedFocus === empty) InlineHelpers.rememberIntState(0, composer) else rememberedFocus) as IntHolder
        val spacing = Dimens.scaledDp(26, composer)
        val rowPolicy = RowLayout.policy(SpacedArrangement(spacing, CoroutineErrors(2)), Alignments.top, composer, 0)

        // Row layout node
        val keyHash = composer.compoundKeyHash
        // Folds the 64-bit key hash into an Int by XORing its high half into its low half; for
        // example 0x1_00000002 becomes 3.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localValues = composer.currentCompositionLocalMap()
        val rowModifier = ModifierResolver.materialize(composer, modifier)
        composer.startReusableNode()
        // Creates a new layout node while inserting and reuses the existing node otherwise. The
        // matching composer.end(true) closes it.
        if (composer.inserting) {
            composer.createNode(UiNode.FACTORY)
        } else {
            composer.useNode()
        }
        // The node receives its measure policy, composition locals, key hash and modifier through
        // this fixed sequence of updater calls.
        NodeUpdater.set(Updater.setMeasurePolicy, composer, rowPolicy)
        NodeUpdater.set(Updater.setLocals, composer, localValues)
        NodeUpdater.set(Updater.setCompositeKeyHash, composer, compositeKeyHash)
        NodeUpdater.update(composer)
        NodeUpdater.set(Updater.setModifier, composer, rowModifier)

        val gridWidth = Dimens.scaledDp(1779, composer)
        val companion = ModifierRoot.INSTANCE
        val sized = SizeModifiers.width(companion, gridWidth)
        // The key handler is built only when its slot is empty, so it keeps the onBack,
        // focusRequester and holder references it captured at that moment.
        var keyHandler = composer.rememberedValue()
        if (keyHandler === empty) {
            keyHandler = GridKeyLambda(onBack, focusRequester, pageState, focusedIndex, 2)
            composer.updateRememberedValue(keyHandler)
        }
        val withKeys = KeyInputModifier.onKeyEvent(sized, keyHandler as Lambda1)
        val cells = FixedCells(4)
        val columnSpacing = SpacedArrangement(Dimens.scaledDp(10, composer), CoroutineErrors(2))
        val rowSpacing = SpacedArrangement(Dimens.scaledDp(49, composer), CoroutineErrors(2))
        // invalid is non-zero when items changed (slot value 32), selection changed (2048, or an
        // undecided slot where changedInstance reports a change) or onItemFocus changed (8388608).
        // In any of these cases the grid content lambda is rebuilt with the current values.
        val invalid = (if ((dirty and 0x70) != 32) 0 else 1) or
            (if (((dirty and 0x1c00) xor 0xc00) > 2048 && composer.changedInstance(selection) || (dirty and 0xc00) == 2048) 1 else 0) or
            (if ((0x1c00000 and dirty) == 8388608) 1 else 0)
        var gridContent = composer.rememberedValue()
        if (invalid != 0 || gridContent === empty) {
            val contentLambda = GridItemsLambda(items, selection, onItemClick, onItemFocus, pageState, focusedIndex, 2)
            composer.updateRememberedValue(contentLambda)
            gridContent = contentLambda
        }
        // dirty and 0x380 passes on only gridState's change bits to the grid call.
        LayoutUtils.lazyVerticalGrid(
            cells, withKeys, gridState, null, rowSpacing, columnSpacing, null, false, null,
            gridContent as Lambda1, composer, dirty and 0x380, 920
        )
        // One indicator page per four items
        PageIndicator.indicator(
            PaddingModifiers.padding(companion, 0.0f, Dimens.scaledDp(20, composer), 0.0f, 0.0f, 13),
            pageState.getIntValue(), (items.size + 3) / 4, 0.0f, 0L, 0L, 0.0f, composer, 0
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when one is needed. Its block re-invokes this function
    // with the captured arguments and the original changed flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = GridRestartLambda(modifier, items, gridState, selection, focusRequester, onBack, onItemClick, onItemFocus, changed)
    }
}

/**
 * Draws a row with a bold title taken from section.titleRes(), a spacer and a row of the section's
 * items. The selected item lives in a remembered state seeded from section.initialSelection(). A
 * launched effect built around onSelectionChanged is given the current selection, and picking an
 * item writes that item back into the state.
 */
fun ComposeTextWithItems(
    section: Section,
    onSelectionChanged: Lambda2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-896261621)
    val dirty = changed or (if (composer.changedInstance(section)) 4 else 2) or
        (if (composer.changedInstance(onSelectionChanged)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var rememberedSelection = composer.rememberedValue()
        val empty = ComposeMarkers.EMPTY
        if (rememberedSelection === empty) {
            // The state is seeded only on first composition, so a later section does not reset the
            // selection that was already chosen.
            rememberedSelection = StateFactory.mutableStateOf(section.initialSelection())
            composer.updateRememberedValue(rememberedSelection)
        }
        val selectionState = rememberedSelection as MutableState<Any?>
        val selection = selectionState.getValue() as ItemEntry
        val callbackChanged = if ((dirty and 0x70) == 32) 1 else 0
        // The effect lambda is rebuilt when section is marked changed (4), when changedInstance
        // reports a change for section, or when the callback changed (32). Otherwise the stored
        // lambda is reused.
        val invalid = (if ((dirty and 0xe) != 4 && !composer.changedInstance(section)) 0 else 1) or callbackChanged
        val rememberedEffect = composer.rememberedValue()
        var title: String? = null
        val effect: Any?
        if (invalid == 0 && rememberedEffect !== empty) {
            effect = rememberedEffect
        } else {
            effect = EffectLambda(onSelectionChanged, section, selectionState, null, 16)
            composer.updateRememberedValue(effect)
        }
        // The current selection is passed to LaunchedEffect along with the effect.
        Effects.LaunchedEffect(effect as Lambda2, composer, selection)
        val alignment = Alignments.rowAlignment
        val rowPolicy = RowLayout.policy(Arrangements.Start, alignment, composer, 54)

        // Row layout node
        val keyHash = composer.compoundKeyHash
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localValues = composer.currentCompositionLocalMap()
        val companion = ModifierRoot.INSTANCE
        val rowModifier = ModifierResolver.materialize(composer, companion)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(Updater.setMeasurePolicy, composer, rowPolicy)
        NodeUpdater.set(Updater.setLocals, composer, localValues)
        NodeUpdater.set(Updater.setCompositeKeyHash, composer, compositeKeyHash)
        NodeUpdater.update(composer)
        NodeUpdater.set(Updater.setModifier, composer, rowModifier)

        val titleRes: Number? = section.titleRes()
        // The null and non-null title branches open replace groups with different keys, so their
        // slot contents stay apart. A null titleRes leaves title null, and the text falls back to
        // "".
        if (titleRes == null) {
            composer.startReplaceGroup(1194133624)
        } else {
            composer.startReplaceGroup(1194133625)
            title = TextResources.stringResource(titleRes.toInt(), composer)
        }
        composer.end(false)
        val text = title ?: ""
        val weight = FontWeights.Bold
        val fontSize = Dimens.scaledSp(24, composer)
        val color = Colors.White
        // The title is white, bold and 24 scaled sp, in a column 250 scaled dp wide.
        TextKt.Text(
            text, SizeModifiers.width(companion, Dimens.scaledDp(250, composer)), color, fontSize, null, weight,
            0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130992
        )
        SpacerKt.Spacer(composer, SizeModifiers.width(companion, Dimens.scaledDp(47, composer)))
        val listModifier = SizeModifiers.height(SizeModifiers.width(companion, Dimens.scaledDp(573, composer)), Dimens.scaledDp(60, composer))
        val items = section.items()
        // The state is read again here, so the row shows the value currently held in
        // selectionState.
        val current = selectionState.getValue() as ItemEntry
        var onSelect = composer.rememberedValue()
        // onSelect is created once; it writes the chosen item into selectionState, which
        // recomposes this row and re-runs the effect with the new selection.
        if (onSelect === empty) {
            onSelect = StateUpdateLambda(selectionState, 6)
            composer.updateRememberedValue(onSelect)
        }
        TypefaceCompatBase.renderRow(listModifier, items, current, true, onSelect as Lambda1, composer, 28160)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(changed, 23, section, onSelectionChanged)
    }
}

/**
 * For each anchor, finds its group and reads the group's first data slot. If that slot holds a
 * ScopeRecord, its owner is set to owner; groups without slots or with other slot contents are
 * left unchanged. An empty anchors list does nothing.
 */
fun updateRecomposeScopes(writer: SlotEditor, anchors: List<*>, owner: ScopeOwner) {
    if (!anchors.isEmpty()) {
        val size = anchors.size
        for (index in 0 until size) {
            val anchorIndex = writer.anchorIndex(anchors[index] as SlotAnchor)
            val start = writer.slotStart(writer.groupIndexToAddress(anchorIndex), writer.groups)
            val groups = writer.groups
            // The scope, if any, is the group's first slot
            val slot: Any? = if (start < writer.dataStart(writer.groupIndexToAddress(anchorIndex + 1), groups)) {
                val address = writer.dataIndexToAddress(start)
                writer.slots[address]
            } else {
                ComposeMarkers.EMPTY
            }
            val scope = if (slot is ScopeRecord) slot else null
            if (scope != null) {
                scope.owner = owner
            }
        }
    }
}

/**
 * Draws a full-width, 60 dp tall button with transparent colors, which toggles a remembered
 * checked state on click or on a key event and tracks focus in a second state. A launched effect
 * built around onCheckedChange receives the current checked value.
 */
fun ComposeToggleSection(
    modifier: UiModifier,
    checked: Boolean,
    focusRequester: FocusHandle,
    onCheckedChange: Lambda1,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1917641059)
    // The 0x80 bit is ORed in without a comparison, so focusRequester is never reported as changed
    // in these flags.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(checked)) 32 else 16) or 0x80 or
        (if (composer.changedInstance(onCheckedChange)) 2048 else 1024)
    val requester: FocusHandle
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            // flags clears focusRequester's three bits (0x380) in both branches; requester is the
            // caller's focusRequester either way.
            flags = dirty and 0x380.inv()
            requester = focusRequester
        } else {
            // Without valid defaults, the caller's focusRequester is used as given.
            requester = focusRequester
            flags = dirty and 0x380.inv()
        }
        composer.endDefaults()
        var rememberedFocus = composer.rememberedValue()
        val empty = ComposeMarkers.EMPTY
        if (rememberedFocus === empty) {
            rememberedFocus = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(rememberedFocus)
        }
        val focusedState = rememberedFocus as MutableState<Any?>
        val checkedChanged = if ((flags and 0x70) == 32) 1 else 0
        var rememberedChecked = composer.rememberedValue()
        // checkedState is recreated whenever checked is marked changed (32). A new value from the
        // parent therefore replaces any value toggled locally.
        if (checkedChanged != 0 || rememberedChecked === empty) {
            rememberedChecked = StateFactory.mutableStateOf(checked)
            composer.updateRememberedValue(rememberedChecked)
        }
        val checkedState = rememberedChecked as MutableState<Any?>
        var rememberedInteractions = composer.rememberedValue()
        if (rememberedInteractions === empty) {
            rememberedInteractions = InteractionState()
            composer.updateRememberedValue(rememberedInteractions)
        }
        val interactions = rememberedInteractions as InteractionState
        val isChecked = checkedState.getValue() as Boolean
        // The effect is rebuilt when onCheckedChange changed (2048) or when the checkedState
        // instance differs from the one stored last time.
        val effectInvalid = ((flags and 0x1c00) == 2048) or composer.changed(checkedState)
        var effect = composer.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = EffectLambda(onCheckedChange, focusedState, checkedState, null, 18)
            composer.updateRememberedValue(effect)
        }
        Effects.LaunchedEffect(effect as Lambda2, composer, isChecked)
        val focusable = CommonExtensions.focusRequester(
            SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), Dimens.scaledDp(60, composer)), requester
        )
        var onFocus = composer.rememberedValue()
        if (onFocus === empty) {
            onFocus = StateUpdateLambda(focusedState, 10)
            composer.updateRememberedValue(onFocus)
        }
        val withFocus = FocusChangedModifier.onFocusChanged(focusable, onFocus as Lambda1)
        // onKey and onClick are recreated whenever checkedState changes, so they always write to
        // the current state holder and not to one that was replaced.
        val keyChanged = composer.changed(checkedState)
        var onKey = composer.rememberedValue()
        if (keyChanged || onKey === empty) {
            onKey = KeyToggleLambda(checkedState, 1)
            composer.updateRememberedValue(onKey)
        }
        val withKeys = KeyInputModifier.onKeyEvent(withFocus, onKey as Lambda1)
        // Both padding values are 0 scaled dp, so the button content has no inner padding.
        val horizontal = Dimens.scaledDp(0, composer)
        val vertical = Dimens.scaledDp(0, composer)
        val padding = PaddingValues(horizontal, vertical, horizontal, vertical)
        val defaultShape = ButtonStyle.DEFAULT_SHAPE
        val transparent = Colors.Transparent
        val colors = ButtonStyle.colors(transparent, transparent, transparent, composer, 234)
        val shape = ButtonStyle.shape(CornerShapes.rounded(Dimens.scaledDp(9, composer)), 30)
        val clickChanged = composer.changed(checkedState)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick === empty) {
            onClick = ClickToggleLambda(checkedState, 14)
            composer.updateRememberedValue(onClick)
        }
        // The button content is a remembered composable lambda, keyed by its integer, that reads
        // both checkedState and focusedState.
        Buttons.Button(
            onClick as Lambda0, withKeys, false, shape, colors, null, padding, interactions,
            ComposeUtils2.rememberComposableLambda(-323177331, ToggleContentLambda(checkedState, focusedState), composer),
            composer, 0, 812
        )
    } else {
        composer.skipToGroupEnd()
        // A skipped composition still passes the caller's focusRequester to the restart lambda.
        requester = focusRequester
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ToggleRestartLambda(modifier, checked, requester, onCheckedChange, changed, 2)
    }
}

fun appendUriString(
    url: UrlParts,
    output: StringBuilder
) {
    output.append(url.getProtocol().name)
    val scheme = url.getProtocol().name
    when (scheme) {
        "mailto" -> {
            val userInfo = StringBuilder()
            val user = url.user
            val password = url.password
            if (user != null) {
                userInfo.append(user)
                if (password != null) {
                    userInfo.append(':')
                    userInfo.append(password)
                }
                userInfo.append("@")
            }
            val credentials = userInfo.toString()
            val host = url.host
            output.append(":")
            output.append(credentials)
            output.append(host)
            return
        }
        "tel", "data", "about" -> {
            val opaqueStringPart = url.host
            output.append(":")
            output.append(opaqueStringPart)
            return
        }
        "file" -> {
            val host = url.host
            val opaqueStringPart = buildUriPath(url)
            output.append("://")
            output.append(host)
            if (opaqueStringPart.isNotEmpty() && opaqueStringPart[0] == '/') {
                output.append(opaqueStringPart)
                return
            } else {
                output.append('/')
                output.append(opaqueStringPart)
            }
            return
        }
    }
    output.append("://").append(getUriAuthority(url))
    val path = buildUriPath(url)
    val parameters = url.parameters
    val trailingQuery = url.trailingQuery
    // A blank path adds nothing, while a path such as "x" gets a leading slash and becomes "/x".
    if (!path.isBlank() && !path.startsWith("/")) {
        output.append('/')
    }
    output.append(path)
    // "?" is written when any parameter exists or trailingQuery is set, so an empty query can
    // still end in "?".
    if (!(parameters.values as Map<*, *>).isEmpty() || trailingQuery) {
        output.append("?")
    }
    // One key=value pair per value; a key without values yields a single pair
    val pairs = ArrayList<QueryPair>()
    // For example, parameters {a: [1, 2], b: []} give the pairs (a, 1), (a, 2) and (b, null),
    // which are joined with "&" in that order.
    for (entry in parameters.entries() as Iterable<*>) {
        entry as Map.Entry<*, *>
        val key = entry.key as String
        val values = entry.value as List<*>
        val entryPairs: List<QueryPair> = if (values.isEmpty()) {
            listOf(QueryPair(key, null))
        } else {
            val list = ArrayList<QueryPair>(values.size)
            for (value in values) {
                list.add(QueryPair(key, value as String))
            }
            list
        }
        pairs.addAll(entryPairs)
    }
    pairs.joinTo(output, "&", transform = QueryPairFormatter(0))
    // The '#' is added only for a non-empty fragment.
    if (url.fragment.length > 0) {
        output.append('#')
        output.append(url.fragment)
    }
}

fun getUriAuthority(url: UrlParts): String {
    val mutableStringBuilder = StringBuilder()
    val user = url.user
    val password = url.password
    if (user != null) {
        mutableStringBuilder.append(user)
        if (password != null) {
            mutableStringBuilder.append(':')
            mutableStringBuilder.append(password)
        }
        mutableStringBuilder.append("@")
    }
    val uriAuthority = mutableStringBuilder.toString()
    val authority = StringBuilder(uriAuthority)
    authority.append(url.host)
    val port = url.port
    if (port != 0 && port != url.getProtocol().defaultPort) {
        authority.append(":")
        authority.append(url.port.toString())
    }
    return authority.toString()
}

/**
 * No segments give "", a single empty segment gives "/", and anything else is joined with '/'. For
 * example, ["", "a"] gives "/a", so a leading empty segment yields a leading slash.
 */
fun buildUriPath(url: UrlParts): String {
    val pathSegments = url.pathSegments
    return when {
        pathSegments.isEmpty() -> ""
        pathSegments.size == 1 -> {
            val segment = pathSegments[0] as String
            if (segment.isEmpty()) "/" else segment
        }
        else -> pathSegments.joinToString("/")
    }
}

/**
 * Returns the index of the cursor column matching name, or -1. It first tries an exact match and
 * then the form ff3.m builds from the backtick and the name. Only on SDK 25 and lower, and only
 * for a non-empty name, does it also accept names with a prefix.
 */
fun findColumnIndex(
    cursor: DbCursor,
    name: String
): Int {
    val length = cursor.getColumnCount()
    for (j in 0 until length) {
        if (name == cursor.getColumnName(j)) {
            return j
        }
    }

    val formatted = ff3.m('`', "`", name)
    val quotedLength = cursor.getColumnCount()
    for (j in 0 until quotedLength) {
        if (formatted == cursor.getColumnName(j)) {
            return j
        }
    }

    // Older SQLite versions may report columns with a table prefix
    if (Build.VERSION.SDK_INT > 25 || name.isEmpty()) {
        return -1
    }

    // A prefixed match needs at least two more characters than name and must end with ".name", or
    // start with a backtick and end with the ff3.m form. For example, name "id" matches key "t.id"
    // (length 4 ≥ 4).
    val columnCount = cursor.getColumnCount()
    val formatted2 = ".$name"
    val formatted3 = ff3.m('`', ".", name)
    for (j in 0 until columnCount) {
        val key = cursor.getColumnName(j)
        if (key.length >= name.length + 2 &&
            (key.endsWith(formatted2) || key[0] == '`' && key.endsWith(formatted3))) {
            return j
        }
    }

    return -1
}

/**
 * Recursively copies a spec tree into live elements. Each PathSpec becomes a PathElement and each
 * GroupSpec becomes a GroupElement; other node kinds are skipped. Every property set is followed
 * by invalidate, and the matching dirty flag tells the element which cached geometry to rebuild.
 */
fun addVectorGroupChildren(group: GroupElement, source: GroupSpec) {
    val children = source.children
    val size = children.size
    for (index in 0 until size) {
        val node = children[index] as NodeSpec
        if (node is PathSpec) {
            val path = PathElement()
            path.pathData = node.pathData
            path.isPathDirty = true
            path.invalidate()
            val fillType = node.fillType
            // fillType 1 selects EVEN_ODD and any other value selects WINDING.
            path.path.internalPath.setFillType(if (fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
            path.invalidate()
            path.invalidate()
            path.fill = node.fill
            path.invalidate()
            path.fillAlpha = node.fillAlpha
            path.invalidate()
            path.stroke = node.stroke
            path.invalidate()
            path.strokeAlpha = node.strokeAlpha
            path.invalidate()
            path.strokeLineWidth = node.strokeLineWidth
            path.isStrokeDirty = true
            path.invalidate()
            path.strokeLineCap = node.strokeLineCap
            path.isStrokeDirty = true
            path.invalidate()
            path.strokeLineJoin = node.strokeLineJoin
            path.isStrokeDirty = true
            path.invalidate()
            path.strokeLineMiter = node.strokeLineMiter
            path.isStrokeDirty = true
            path.invalidate()
            path.trimPathStart = node.trimPathStart
            path.isTrimPathDirty = true
            path.invalidate()
            path.trimPathEnd = node.trimPathEnd
            path.isTrimPathDirty = true
            path.invalidate()
            path.trimPathOffset = node.trimPathOffset
            path.isTrimPathDirty = true
            path.invalidate()
            group.insertAt(index, path)
        } else if (node is GroupSpec) {
            val child = GroupElement()
            child.name = node.name
            child.invalidate()
            child.rotation = node.rotation
            child.isMatrixDirty = true
            child.invalidate()
            child.scaleX = node.scaleX
            child.isMatrixDirty = true
            child.invalidate()
            child.scaleY = node.scaleY
            child.isMatrixDirty = true
            child.invalidate()
            child.translationX = node.translationX
            child.isMatrixDirty = true
            child.invalidate()
            child.translationY = node.translationY
            child.isMatrixDirty = true
            child.invalidate()
            child.pivotX = node.pivotX
            child.isMatrixDirty = true
            child.invalidate()
            child.pivotY = node.pivotY
            child.isMatrixDirty = true
            child.invalidate()
            child.clipPathData = node.clipPathData
            child.isClipPathDirty = true
            child.invalidate()
            // The subgroup's own children are filled in before the subgroup is inserted into its
            // parent at the source index.
            addVectorGroupChildren(child, node)
            group.insertAt(index, child)
        }
    }
}

/**
 * Returns the first index of byte b before toIndex, or -1. Bit 4 of defaults replaces endIndex
 * with Long.MAX_VALUE. Each pass asks the source for at least one byte past offset, searches what
 * is buffered, and then continues from the old buffer size, so no bytes are searched twice. A
 * toIndex of 0 returns -1 at once, and a negative toIndex is reported through illegalArgument.
 */
fun indexOfByte(source: ByteSource, b: Byte, endIndex: Long, defaults: Int): Long {
    var toIndex = endIndex
    if ((defaults and 4) != 0) {
        toIndex = Long.MAX_VALUE
    }
    if (0L <= toIndex) {
        if (0L != toIndex) {
            var offset = 0L
            while (offset < toIndex && source.request(1L + offset)) {
                val buffer = source.buffer()
                // The search stops at whichever is smaller: toIndex or the bytes buffered so far.
                val limit = Math.min(toIndex, source.buffer().size)
                val end = Math.min(limit, buffer.size)
                PlatformUtils.checkOffsetAndCount(buffer.size, offset, end)
                val index: Long = run search@{
                    var head = buffer.head
                    if (offset == end || head == null) {
                        return@search -1L
                    }
                    var position = buffer.size
                    // Walks from whichever end of the segment list is nearer. For example, with
                    // size 100 and offset 80, 100-80 = 20 < 80, so the walk starts from the tail.
                    if (position - offset < offset) {
                        // The offset is nearer the end: walk back from the tail
                        var segment = buffer.tail
                        while (segment != null && position > offset) {
                            // Steps back by each segment's byte count until position is at or
                            // before offset, which leaves position at the start of the segment
                            // that holds offset.
                            position -= (segment.limit - segment.pos).toLong()
                            if (position <= offset) {
                                break
                            }
                            segment = segment.prev
                        }
                        if (position != -1L) {
                            while (end > position) {
                                val current = segment!!
                                // Searches inside the segment from max(offset-position, 0) up to
                                // the segment size or the end bound, whichever is less. The result
                                // is relative to the segment, so position is added to it.
                                val found = SegmentSearch.indexOf(
                                    current, b, Math.max((offset - position).toInt(), 0),
                                    Math.min(current.size(), (end - position).toInt())
                                )
                                if (found != -1) {
                                    return@search position + found
                                }
                                position += current.size().toLong()
                                segment = current.next
                                if (segment == null || position >= end) {
                                    return@search -1L
                                }
                            }
                            CoroutineErrors.illegalState("Check failed.")
                            return 0L
                        }
                        -1L
                    } else {
                        var start = 0L
                        while (head != null) {
                            // next is the end offset of the current head segment. The walk stops
                            // at the first segment whose end passes offset, with start at that
                            // segment's first byte.
                            val next = head.limit - head.pos + start
                            if (next > offset) {
                                break
                            }
                            head = head.next
                            start = next
                        }
                        if (start != -1L) {
                            while (end > start) {
                                val current = head!!
                                val found = SegmentSearch.indexOf(
                                    current, b, Math.max((offset - start).toInt(), 0),
                                    Math.min(current.size(), (end - start).toInt())
                                )
                                if (found != -1) {
                                    return@search found + start
                                }
                                start += current.size().toLong()
                                head = current.next
                                if (head == null || start >= end) {
                                    return@search -1L
                                }
                            }
                            CoroutineErrors.illegalState("Check failed.")
                            return 0L
                        }
                        -1L
                    }
                }
                if (index != -1L) {
                    return index
                }
                // If nothing was found, the next pass begins after the bytes just searched, and
                // the loop ends when request can add no more bytes.
                offset = source.buffer().size
            }
        }
        return -1L
    }
    val builder: StringBuilder
    val suffix: String
    if (toIndex < 0L) {
        builder = ff3.q(0L, "startIndex (", ") and endIndex (")
        suffix = ") should be non negative"
    } else {
        builder = ff3.q(0L, "startIndex (", ") is not within the range [0..endIndex(")
        suffix = "))"
    }
    CoroutineErrors.illegalArgument(appendLongAndText(toIndex, suffix, builder))
    return 0L
}

/**
 * Rejects a negative count through illegalArgument and returns null in that case; any other count
 * is read in full by readByteArray.
 */
fun requireByteArray(source: ByteSource, count: Int): ByteArray? {
    val byteCount = count.toLong()
    if (byteCount >= 0L) {
        return readByteArray(source, count)
    }
    CoroutineErrors.illegalArgument(wrapLong(byteCount, "byteCount (", ") < 0"))
    return null
}

/**
 * A byteCount of -1 buffers everything the source can supply and reads it all; any other value
 * first requires exactly that many bytes. The copy loop then drains the buffer into the new array
 * and throws EOFException if the buffer runs out early.
 */
fun readByteArray(source: ByteSource, byteCount: Int): ByteArray {
    var size = byteCount
    if (size == -1) {
        // Read everything available, up to the largest array size
        var request = 2147483647L
        // The request size doubles while the buffered size stays under Int.MAX_VALUE and the
        // source keeps supplying data. Reaching that size ends with IllegalStateException, since
        // no array could hold it.
        while (source.buffer().size < 2147483647L && source.request(request)) {
            request *= 2L
        }
        if (source.buffer().size >= 2147483647L) {
            throw IllegalStateException("Can't create an array of size " + source.buffer().size)
        }
        size = source.buffer().size.toInt()
    } else {
        source.require(size.toLong())
    }
    val buffer = ByteArray(size)
    val segments = source.buffer()
    val length = size.toLong()
    PlatformUtils.checkOffsetAndCount(length, 0L, length)
    var offset = 0
    while (offset < size) {
        val read = segments.read(buffer, offset, size)
        if (read == -1) {
            throw EOFException(
                joinTwoInts(size, offset, "Source exhausted before reading ", " bytes. Only ", " bytes were read.")
            )
        }
        offset += read
    }
    return buffer
}

/**
 * Runs only when the work database exists at its default database path. It moves the database and
 * each file formed by adding a suffix from DATABASE_EXTRA_FILES into noBackupFilesDir under the
 * same name. Files that are missing are skipped, and rename results are only logged.
 */
fun migrateWorkDatabase(context: Context) {
    val oldDatabase = context.getDatabasePath("androidx.work.workdb")
    if (oldDatabase.exists()) {
        WorkLogger.get().debug(WorkDatabaseMigration.TAG, "Migrating WorkDatabase to the no-backup directory")
        val databasePath = context.getDatabasePath("androidx.work.workdb")
        val newNoBackup = File(context.noBackupFilesDir, "androidx.work.workdb")

        val databaseSuffixes = WorkDatabaseMigration.DATABASE_EXTRA_FILES
        val expectedCapacity = MapHelpers.mapCapacity(databaseSuffixes.size)
        // The map capacity is at least 16, whatever mapCapacity returns.
        val capacity = if (expectedCapacity < 16) 16 else expectedCapacity

        val oldToNewMap: MutableMap<File, File> = LinkedHashMap(capacity)
        for (suffix in databaseSuffixes) {
            oldToNewMap[File(databasePath.path + suffix)] = File(newNoBackup.path + suffix)
        }
        // Insertion order is kept, so the suffixed files are renamed before the main database
        // file.
        val paths: Map<File, File> = if (oldToNewMap.isEmpty()) {
            Collections.singletonMap(databasePath, newNoBackup)
        } else {
            val withDatabase = LinkedHashMap(oldToNewMap)
            withDatabase[databasePath] = newNoBackup
            withDatabase
        }

        for ((key, value) in paths) {
            if (key.exists()) {
                // A warning is logged before the rename when the target already exists, and the
                // rename is still attempted.
                if (value.exists()) {
                    WorkLogger.get().warning(WorkDatabaseMigration.TAG, "Over-writing contents of $value")
                }
                val message: String
                if (!key.renameTo(value)) {
                    message = "Renaming $key to $value failed"
                } else {
                    message = "Migrated " + key + "to " + value
                }
                WorkLogger.get().debug(WorkDatabaseMigration.TAG, message)
            }
        }
    }
}

/**
 * Returns a painter for image that stays remembered across recompositions. It is rebuilt only when
 * the packed key of the image's cacheKey and the screen density changes, or on first use.
 */
fun rememberVectorPainter(
    image: VectorImage,
    composer: Composer
): VectorImagePainter {
    val density = composer.consume(CompositionLocals.density) as ScreenDensity
    val cacheKey = image.cacheKey
    val densityValue = density.getDensity()
    val high = java.lang.Float.floatToRawIntBits(cacheKey).toLong()
    // The cacheKey float bits go in the high 32 bits and the density bits in the low 32, so a
    // change in either makes changed true.
    val changed = composer.changed((java.lang.Float.floatToRawIntBits(densityValue).toLong() and 0xffffffffL) or (high shl 32))
    var rememberedValue = composer.rememberedValue()
    if (changed || rememberedValue === ComposeMarkers.EMPTY) {
        val root = GroupElement()
        addVectorGroupChildren(root, image.root)
        val defaultWidth = image.defaultWidth
        val defaultHeight = image.defaultHeight
        // The default size is converted to pixels with the current density and packed as width
        // (high half) and height (low half).
        val widthPx = density.toPx(defaultWidth)
        val heightPx = density.toPx(defaultHeight)
        // Sizes are packed as two floats in one long
        val defaultSize = (java.lang.Float.floatToRawIntBits(widthPx).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(heightPx).toLong() and 0xffffffffL)
        val viewportWidth = image.viewportWidth
        val viewportHeight = image.viewportHeight
        // A NaN viewport dimension falls back to the matching default size in pixels, unpacked
        // from defaultSize.
        val resolvedWidth = if (viewportWidth.isNaN()) java.lang.Float.intBitsToFloat((defaultSize shr 32).toInt()) else viewportWidth
        val resolvedHeight = if (viewportHeight.isNaN()) java.lang.Float.intBitsToFloat((defaultSize and 0xffffffffL).toInt()) else viewportHeight
        val viewportSize = (java.lang.Float.floatToRawIntBits(resolvedWidth).toLong() shl 32) or
            (0xffffffffL and java.lang.Float.floatToRawIntBits(resolvedHeight).toLong())
        val painter = VectorImagePainter(root)
        val tintColor = image.tintColor
        val tintBlendMode = image.tintBlendMode
        // A tint filter is built unless tintColor equals 16L, in which case no color filter is
        // set.
        val tint = if (tintColor != 16L) TintFilter(tintBlendMode, tintColor) else null
        val autoMirror = image.autoMirror
        painter.size.setValue(SizeValue(defaultSize))
        painter.autoMirror.setValue(autoMirror)
        val vector = painter.vector
        vector.colorFilter.setValue(tint)
        vector.viewportSize.setValue(SizeValue(viewportSize))
        composer.updateRememberedValue(painter)
        rememberedValue = painter
    }
    return rememberedValue as VectorImagePainter
}

/**
 * A blank segment gives no segments, "/" gives UrlPathDefaults.ROOT_PATH, and anything else is
 * split on '/' with empty pieces kept. For example, "/a/b" becomes ["", "a", "b"], which
 * buildUriPath joins back into "/a/b".
 */
fun setUriPathSegments(
    url: UrlParts,
    segment: String
) {
    val segments: List<String> = if (segment.isBlank()) {
        emptyList()
    } else if (segment == "/") {
        UrlPathDefaults.ROOT_PATH
    } else {
        val delimiters = charArrayOf('/')
        ArrayList(segment.split(*delimiters))
    }
    url.pathSegments = segments
}

/**
 * Zigzag decoding maps even inputs to non-negative values and odd inputs to negative ones: 4 gives
 * 2 xor 0 = 2, and 3 gives 1 xor -1 = -2.
 */
inline fun decodeZigZagInt(int: Int): Int {
    return int ushr 1 xor -(int and 1)
}

/**
 * Same mapping for Long; for example, 1L gives 0 xor -1 = -1, and 2L gives 1.
 */
inline fun decodeZigZagLong(long: Long): Long {
    return long ushr 1 xor -(long and 1L)
}

/**
 * Returns null without running block when timeMills is 0 or less. Otherwise it suspends,
 * uninterceptedly, on a TimeoutJob wrapping the caller's continuation, and returns block's result
 * or null if this call's timeout fires.
 */
suspend fun withTimeoutOrNull(timeMills: Long, block: Lambda2): Any? {
    if (timeMills <= 0L) return null
    var coroutine: TimeoutJob? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutJob = TimeoutJob(timeMills, uCont)
            // The job is recorded so that the catch clause can tell this call's timeout apart from
            // a TimeoutSignal thrown by some other job.
            coroutine = timeoutJob
            runTimeoutBlock(timeoutJob, block)
        }
    } catch (e: TimeoutSignal) {
        // Only this call's own timeout is swallowed
        if (e.coroutine !== coroutine) {
            throw e
        }
        return null
    }
}

/**
 * Converts timeout with CoroutineTools.toMillis and defers to withTimeoutOrNull, including its
 * handling of non-positive values.
 */
suspend fun withTimeoutOrNullDuration(timeout: Long, block: Lambda2): Any? {
    return withTimeoutOrNull(CoroutineTools.toMillis(timeout), block)
}

/**
 * Schedules the timeout through the context's delay and registers disposal of that scheduled
 * handle for when the job completes. Only then does it start block undispatched inside the job.
 * The handle is registered before the block starts, so it is disposed however the block ends.
 */
fun runTimeoutBlock(timeoutJob: TimeoutJob, block: Lambda2): Any? {
    val handle = CoroutineTools.delayOf(timeoutJob.continuation.context)
        .invokeOnTimeout(timeoutJob.timeMillis, timeoutJob, timeoutJob.context)
    CommonExtensions.invokeOnCompletion(timeoutJob, true, DisposeHandler(handle))
    return UndispatchedStarter.startIgnoringTimeout(timeoutJob, false, timeoutJob, block)
}
