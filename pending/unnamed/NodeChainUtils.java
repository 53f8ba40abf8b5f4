/*
 * Computes kind bitmasks for nodes and modifier elements, and routes invalidation events through
 * node chains according to those bits. kindOfNode derives a node's bits from the types it
 * implements and memoises them per class in the shared static kindCache. aggregateKinds unions
 * those bits over a subtree. dispatchToChain walks a ParentNode tree and splits a requested mask
 * between each parent's own selfMask and its children. dispatchForMask then runs a handler for
 * each recognised bit that the node's type supports, such as marking layout, adjusting focus
 * counts or scheduling focus checks. invalidateUpdatedNode is the entry point that requests every
 * bit at phase 0.
 */
package unnamed;

public abstract class NodeChainUtils {

	/**
	 * Class-to-mask cache used by kindOfNode; a single static instance is shared by every caller.
	 */
	public static final KindCache kindCache;

	static {
		KindCache emptyCache = KindCaches.EMPTY;
		kindCache = new KindCache();
	}

	/**
	 * Dispatches a lifecycle event to a single node or a whole node chain.
	 */
	public static final void dispatchToChain(Node node, int kindMask, int phase) {
		// Bits in the parent's selfMask are handled on the parent itself and are removed before
		// recursing, so each child sees only the remaining bits. For example, with kindMask -1 and
		// selfMask 2, the parent receives 2 and every child receives all bits except 2. A
		// non-parent node is dispatched only for the bits that also appear in its own kindMask.
		if (node instanceof ParentNode) {
			ParentNode parent = (ParentNode) node;
			int selfMask = parent.selfMask;
			int selfFlags = kindMask & selfMask;

			dispatchForMask(node, selfFlags, phase);

			int childMask = kindMask & (~selfMask);
			Node child = parent.firstChild;
			while (child != null) {
				dispatchToChain(child, childMask, phase);
				child = child.nextSibling;
			}
		}
		else {
			dispatchForMask(node, node.kindMask & kindMask, phase);
		}
	}

	/**
	 * Runs the handler for each set bit in a fixed order. The bits are independent, so one node
	 * can trigger several handlers in one call. Most handlers also check the node's type before
	 * acting. Phase 0 skips nodes whose needsDispatch is false. The focus-count branch increments
	 * on phase 1 and decrements on phase 2. Several branches are skipped in phase 2, and the reset
	 * branch runs only in phase 2.
	 */
	public static final void dispatchForMask(Node node, int kindMask, int phase) {
		if (phase == 0 && !node.needsDispatch()) return;

		if ((kindMask & 2) != 0 && node instanceof LayoutNode) {
			LayoutNode target = (LayoutNode)node;

			// Layout nodes are marked in every phase; only phase 2 also refreshes the coordinator
			// found by findCoordinatorFor with argument 2.
			FlowBuilder.markForLayout(target);

			if (phase == 2) {
				PlatformUtils.findCoordinatorFor(node, 2).refresh();
			}
		}

		// Skipped in phase 2, as is the 4194304 branch below.
		if ((kindMask & 128) != 0 && phase != 2) {
			PlatformUtils.nodeCoordinator(node).dispatchChanged();
		}

		if ((kindMask & 4194304) != 0 && phase != 2) {
			PlatformUtils.nodeCoordinator(node).setDirty(false);
		}

		if ((kindMask & 256) != 0 && node instanceof FocusNode) {
			// Phase 1 raises and phase 2 lowers the coordinator's focus count. Phase 0 leaves the
			// count unchanged but still runs the scheduling check below.
			if (phase == 1) {
				NodeCoordinator coordinator = PlatformUtils.nodeCoordinator(node);
				coordinator.setFocusCount(coordinator.focusCount + 1);
			}
			else if (phase == 2) {
				NodeCoordinator coordinator = PlatformUtils.nodeCoordinator(node);
				coordinator.setFocusCount(coordinator.focusCount - 1);
			}

			if (phase != 2) {
				NodeCoordinator coordinator = PlatformUtils.nodeCoordinator(node);

				// A coordinator is handed to the owner at most once, because scheduled is set when
				// it is added and this guard rejects it afterwards. It is added only when the
				// count is positive, but clearOwner(null) runs whenever the guard passes,
				// including for a negative count.
				if (coordinator.focusCount != 0 && 
				!coordinator.isAttachedOwner() &&
				!coordinator.isDetaching() &&
				!coordinator.scheduled) {
					OwnerView owner1 = (OwnerView)OwnerLookup.ownerOf(coordinator);
					PendingCall call = (PendingCall)owner1.holder.call;

					if (coordinator.focusCount > 0) {
						((ItemList)call.items).add(coordinator);
						coordinator.scheduled = true;
					}

					owner1.clearOwner(null);
				}
			}
		}

		if ((kindMask & 4) != 0) {
			if (node instanceof DrawNode) {
				BodyParsing.parse((DrawNode)node);
			}
		}

		if ((kindMask & 8) != 0 && node instanceof SemanticsNode) {
			NodeCoordinator coordinator1 = (NodeCoordinator)PlatformUtils.nodeCoordinator(node);
			coordinator1.needsRefresh = true;
		}

		if ((kindMask & 64) != 0 && node instanceof ValueFunction) {
			NodeCoordinator coordinator2 = (NodeCoordinator)PlatformUtils.nodeCoordinator((ValueFunction)node);
			RenderContext owner2 = coordinator2.state;
			GraphNode root = owner2.root;
			root.needsUpdate = true;
			PendingRequest action = owner2.pending;

			// The pending request may be absent; when it is present, it is flagged to restart.
			if (action != null) {
				action.restart = true;
			}
		}

		if ((kindMask & 2048) != 0 && node instanceof TraverseChildrenNode) {
			TraverseChildrenNode modifierLocalConsumer = (TraverseChildrenNode)node;

			// found is read after forEachChild to tell whether the visitor matched anything, so
			// clearing it first keeps an earlier call's value from being read here.
			VisitState.found = null;
			modifierLocalConsumer.forEachChild(VisitState.VISITOR);

			if (VisitState.found != null) {
				Node surface = (Node)modifierLocalConsumer;
				if (!surface.head.isAttached) {
					Assertions.fail("visitChildren called on an unattached node");
				}
				// Depth-first search with an explicit stack of initial capacity 16, popped from
				// the end so the most recently pushed node is visited next. The search starts at
				// the node after surface.head, or at head's children when head has no next
				// sibling.
				ItemList stack = new ItemList(new Node[16]);
				Node start = surface.head;
				start = start.nextSibling;

				if (start == null) {
					PlatformUtils.collectChildren(stack, surface.head);
				}
				else {
					stack.add(start);
				}

				while (stack.size != 0) {
					Node element = (Node)stack.removeAt(stack.size - 1);

					// When the element's aggregateMask lacks bit 1024, the element is not scanned;
					// its children are pushed instead.
					if ((element.aggregateMask & 1024) == 0) {
						PlatformUtils.collectChildren(stack, element);
						continue;
					}

					// Scans the element and its following siblings for the first node carrying bit
					// 1024. Once that node's branch has been processed, the break ends the scan,
					// so later siblings are not examined.
					for (Node child = element; child != null; child = child.nextSibling) {
						if ((child.kindMask & 1024) != 0) {
							// Walks the focus-aware nodes of this branch, depth first
							ItemList branchRoots = null;

							while (child != null) {
								if (child instanceof FocusAwareNode) {
									FocusAwareNode focusAware = (FocusAwareNode)child;
									FocusTransfer transfer = ((FocusOwnerImpl)((OwnerView)PlatformUtils.requireOwner(focusAware)).getFocusOwner()).transfer;

									// Schedules the node for a forward focus check; the transfer
									// is reset only when schedule returns true.
									if (transfer.forwardCheck.schedule(focusAware)) {
										transfer.reset();
									}
								}
								else if ((child.kindMask & 1024) != 0 && child instanceof ParentNode) {
									// Counts the grandchildren that carry bit 1024. The first
									// match is held in child until a second one appears; then both
									// it and every later match go into branchRoots, and child
									// becomes null. Example: matches A, B and C give branchRoots
									// [A, B, C]. A single match A makes child A, and the loop
									// continues into A without touching branchRoots.
									int matchCount = 0;

									Node grandChild = ((ParentNode)child).firstChild;
									while (grandChild != null) {
										if ((grandChild.kindMask & 1024) != 0) {
											++matchCount;

											if (matchCount == 1) {
												child = grandChild;
											}
											else {
												if (branchRoots == null) {
													branchRoots = new ItemList(new Node[16]);
												}

												if (child != null) {
													branchRoots.add(child);
													child = null;
												}

												branchRoots.add(grandChild);
											}
										}

										grandChild = grandChild.nextSibling;
									}

									if (matchCount == 1) {
										continue;
									}
								}

								// Reached for focus-aware nodes, for other nodes and for parents
								// with zero or several matches. The next node comes from
								// branchRoots via PlatformUtils.topNode, which receives null when
								// no branch was recorded.
								child = PlatformUtils.topNode(branchRoots);
							}

							break;
						}
					}
				}
			}
		}

		if ((kindMask & 4096) != 0) {
			if (node instanceof FocusTransferNode) {
				FocusTransferNode owner4 = (FocusTransferNode)node;
				OwnerView owner3 = (OwnerView)PlatformUtils.requireOwner(owner4);
				FocusOwnerImpl focusOwner = (FocusOwnerImpl)owner3.getFocusOwner();
				FocusTransfer transfer = focusOwner.transfer;
				ForwardCheck focusInvalidationManager = transfer.backwardCheck;

				// Same pattern as the focus-aware branch above, but through the backward check
				// instead of the forward one.
				if (focusInvalidationManager.schedule(owner4)) {
					transfer.reset();
				}
			}
		}

		if ((kindMask & 2097152) != 0 && node instanceof ResettableNode && phase == 2) {
			((ResettableNode)node).reset();
		}
	}

	/**
	 * Fails the assertion for an unattached node before dispatching. -1 has every bit set, so each
	 * node in the chain is offered every handler its own bits allow. Phase 0 means nodes whose
	 * needsDispatch is false are skipped.
	 */
	public static final void invalidateUpdatedNode(Node node) {
		if (!node.isAttached) {
			Assertions.fail("autoInvalidateUpdatedNode called on unattached node");
		}

		dispatchToChain(node, -1, 0);
	}

	/**
	 * Returns a bitfield describing the kinds of Node contained in a
	 * ModifierElement, intended to filter which traversals visit the chain.
	 */
	public static final int kindOfModifier(ModifierElement element) {
		// Bit 1 is always set, so the result is never 0. Each matching element type adds its own
		// bit, and an element implementing several types gets all of them. For example, an element
		// that is both a LayoutNodeElement and a DrawElement yields 1|2|4 = 7.
		int result = 1;

		if (element instanceof LayoutNodeElement) result |= 2;
		if (element instanceof DrawElement) result |= 4;
		if (element instanceof SemanticsElement) result |= 8;
		if (element instanceof CompositionLocalElement) result |= 16;
		if (element instanceof PointerElement) result |= 32;
		if (element instanceof ParentDataElement) result |= 64;
		if (element instanceof StateModifier) result |= 524288;

		return result;
	}

	/**
	 * Returns a bitfield describing the kinds of Node, cached per class.
	 */
	public static final int kindOfNode(Node node) {
		// A nonzero stored kindMask is returned without consulting the cache. Otherwise the mask
		// is looked up by the node's exact runtime class; on a miss it is computed and stored, so
		// later nodes of the same class reuse it. Because bit 1 is always set, a computed mask is
		// never 0.
		if (node.kindMask != 0) return node.kindMask;

		Class key = node.getClass();
		KindCache cache = kindCache;
		int index = cache.indexOf(key);

		if (index >= 0) {
			return cache.kinds[index];
		}

		int result = 1;

		if (node instanceof LayoutNode) result |= 2;
		if (node instanceof DrawNode) result |= 4;
		if (node instanceof SemanticsNode) result |= 8;
		if (node instanceof CompositionLocalNode) result |= 16;
		if (node instanceof PointerInputNode) result |= 32;
		if (node instanceof ValueFunction) result |= 64;

		// KeyTargetNode takes both 128 and 4194304, while ParentDataNode adds 128 only when the
		// node is not a KeyTargetNode. Either way, isTraversalNeeded returns true for the
		// resulting mask.
		if (node instanceof KeyTargetNode) {
			result |= 128 | 4194304;
		}
		else {
			if (node instanceof ParentDataNode) result |= 128;
		}

		if (node instanceof FocusNode) result |= 256;
		// FocusAwareNode sets two bits: 1024 here and 1048576 further down.
		if (node instanceof FocusAwareNode) result |= 1024;
		if (node instanceof TraverseChildrenNode) result |= 2048;
		if (node instanceof FocusTransferNode) result |= 4096;
		if (node instanceof PointerEventNode) result |= 8192;
		if (node instanceof RemeasureNode) result |= 16384;
		if (node instanceof LookaheadNode) result |= 32768;
		if (node instanceof ValueProvider) result |= 262144;
		if (node instanceof StateModifier) result |= 524288;
		if (node instanceof FocusAwareNode) result |= 1048576;
		if (node instanceof ResettableNode) result |= 2097152;
		if (node instanceof ObservableNode) result |= 8388608;

		cache.store(result, key);

		return result;
	}

	/**
	 * Returns a bitfield describing the kinds of Node and its children.
	 * This is useful for knowing whether the chain has a specific Node anywhere
	 * in it.
	 */
	public static final int aggregateKinds(Node node) {
		// A ParentNode contributes its selfMask rather than kindOfNode, plus the recursive union
		// of its children's masks. Example: selfMask 3 with children of masks 5 and 9 gives 3|5|9
		// = 15.
		if (node instanceof ParentNode) {
			ParentNode parent = (ParentNode)node;
			int childKinds = parent.selfMask;
			Node child = parent.firstChild;

			while (child != null) {
				childKinds |= aggregateKinds(child);
				child = child.nextSibling;
			}

			return childKinds;
		}
		else {
			return kindOfNode(node);
		}
	}

	/**
	 * Whether the kind set contains the 128 or the 4194304 bit.
	 */
	public static final boolean isTraversalNeeded(int kindSet) {
		// Uses the non-short-circuit |, so both tests run, but the result is the same as with ||.
		// Example: 128 gives true, 4194305 gives true and 1 gives false.
		return (kindSet & 128) != 0 | (kindSet & 4194304) != 0;
	}
}
