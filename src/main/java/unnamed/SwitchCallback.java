/*
 * Packs many small callbacks into one Action. The constructor fixes caseIndex, and invoke uses it
 * to pick which case runs and how the captured owner and payload and the incoming argument are
 * cast. The cases fall into groups: removing a frame callback or continuation on completion,
 * binding the list item at an index through an adapter, answering key events with a boolean that
 * says whether the key was handled, and cancelling a deferred call. Each case returns
 * Unit.INSTANCE, a Boolean or the adapter's bind result.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import android.view.Choreographer;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class SwitchCallback implements Action {
    /**
     * Selects the branch in invoke. Values 0 to 26 pick a case; any other value, negative ones
     * included, falls through to default.
     */
    public final int caseIndex;

    /**
     * Receiver of the case's work. Its required type differs per case, and a mismatch throws
     * ClassCastException when invoke casts it.
     */
    public final Object owner;

    /**
     * Second captured value, also cast per case: a list, a frame tick, a continuation, a status
     * target or an item handed to an action.
     */
    public final Object payload;

    public SwitchCallback(int caseIndex, Object owner, Object payload) {
        super();

        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * The argument's meaning also depends on caseIndex: a Throwable in the cleanup cases, a Number
     * index in the binding cases, a KeyEventWrapper in the key cases and a Channel in case 18.
     */
    @Override
    public final Object invoke(Object object) {
        switch (caseIndex) {
            case 0:
                {
                    // The throwable is not inspected; any completion removes the tick. The removal
                    // happens under the registry's lock so that edits of the callback list are
                    // serialised.
                    Throwable throwable = (Throwable)object;

                    FrameTick frameTick = (FrameTick)payload;

                    CallbackRegistry registry = (CallbackRegistry)owner;
                    synchronized (registry.lock) {
                        registry.callbacks.remove(frameTick);
                    }

                    return Unit.INSTANCE;
                }

            case 1:
                {
                    Throwable throwable = (Throwable)object;

                    FrameTick frameTick = (FrameTick)payload;

                    Choreographer choreographer = (Choreographer)((ChoreographerHolder)owner).choreographer;
                    // Unregisters the tick from the Choreographer so it is not run for a later
                    // frame.
                    choreographer.removeFrameCallback(frameTick);

                    return Unit.INSTANCE;
                }

            case 2:
                {
                    // Every binding case (also 3, 7, 9, 12, 14, 16, 17, 19, 21, 23 and 24) differs
                    // only in the adapter type. The index selects the payload list element, and
                    // both are passed to bind. Example: index 2 on list [a, b, c] calls bind(2,
                    // c). An index outside the list throws from List.get.
                    int intValue = ((Number)object).intValue();

                    ListBinder adapter = (ListBinder)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }

            case 3:
                {
                    int intValue = ((Number)object).intValue();

                    ListBinder adapter = (ListBinder)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }

            case 4:
                {
                    KeyEvent event = ((KeyEventWrapper)object).event;

                    ViewState2 viewModel = (ViewState2)owner;

                    Action next = (Action)payload;

                    // Returns whether the key is SELECT regardless of the action code, so a SELECT
                    // event counts as handled even when nothing is invoked. next runs only for
                    // action code 2, a repeat count of 0 and a non-null channel, and it receives
                    // the channel's id.
                    boolean matches = KeyCode.matches(StateUtil.keyCodeOf(event), KeyCode.SELECT);

                    if (matches) {
                        int action = BitmapUtils.actionOf(event);

                        if ((action == 2) && (event.getRepeatCount() == 0)) {
                            Channel channel = viewModel.channel;

                            if (channel != null) {
                                next.invoke(channel.id);
                            }
                        }
                    }

                    boolean finalMatches = matches;

                    return Boolean.valueOf(finalMatches);
                }

            case 5:
                {
                    Throwable throwable = (Throwable)object;

                    try {
                        Closer closer = (Closer)owner;
                        // Any exception from close is swallowed, so this cleanup always returns
                        // Unit.
                        closer.close();
                    }
                    catch (Throwable t2) {
                    }

                    return Unit.INSTANCE;
                }
            case 6:
                {
                    KeyEvent event = ((KeyEventWrapper)object).event;

                    Object itemDto = payload;

                    Action action = (Action)owner;

                    long code = StateUtil.keyCodeOf(event);

                    // Enter and numpad Enter are reported as handled for every action code and
                    // repeat count, but the action fires only for action code 2 with a repeat
                    // count of 0. Cases 8, 13, 25 and 26 follow the same rule with different
                    // payloads.
                    boolean matches = KeyCode.matches(code, KeyCode.ENTER);
                    boolean finalMatches;

                    if (!matches && !KeyCode.matches(code, KeyCode.NUMPAD_ENTER)) {
                        finalMatches = false;
                    } else {
                        if ((BitmapUtils.actionOf(event) == 2) && (event.getRepeatCount() == 0)) {
                            action.invoke(itemDto);
                        }

                        finalMatches = true;
                    }

                    return Boolean.valueOf(finalMatches);
                }
            case 7:
                {
                    int intValue = ((Number)object).intValue();

                    ListBinder adapter = (ListBinder)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }

            case 8:
                {
                    KeyEvent event = ((KeyEventWrapper)object).event;

                    ChannelKey payload2 = (ChannelKey)payload;

                    Action action = (Action)owner;

                    long code = StateUtil.keyCodeOf(event);

                    boolean matches = KeyCode.matches(code, KeyCode.ENTER);
                    boolean finalMatches;

                    if (!matches && !KeyCode.matches(code, KeyCode.NUMPAD_ENTER)) {
                        finalMatches = false;
                    }
                    else {
                        if ((BitmapUtils.actionOf(event) == 2) && (event.getRepeatCount() == 0)) {
                            action.invoke(payload2);
                        }

                        finalMatches = true;
                    }

                    return Boolean.valueOf(finalMatches);
                }
            case 9:
                {
                    int intValue = ((Number)object).intValue();

                    RowLambda adapter = (RowLambda)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }
            case 10:
                {
                    // Kept in a separate method; the throwable passed in is ignored there.
                    return removeFromList(object);
                }
            case 11:
                {
                    KeyEvent event = ((KeyEventWrapper)object).event;

                    Action validAction = (Action)owner;

                    SeriesDetails video = (SeriesDetails)payload;

                    // Throws NullPointerException if the wrapped event is null.
                    event.getClass();

                    int keyAction = BitmapUtils.actionOf(event);

                    boolean finalMatches;

                    // Unlike case 6, only action code 2 counts as handled, and repeated events
                    // also invoke the action because the repeat count is not checked. Escape
                    // returns false, as every key other than Enter does.
                    if (keyAction != 2) {
                        finalMatches = false;
                    }
                    else {
                        int keyCode = event.getKeyCode();
                        long code = KeyCode.fromAndroidKeyCode(keyCode);

                        if (KeyCode.matches(code, KeyCode.ESCAPE)) {
                            finalMatches = false;
                        }
                        else {
                            boolean matches = KeyCode.matches(code, KeyCode.ENTER);

                            if (!matches && !KeyCode.matches(code, KeyCode.NUMPAD_ENTER)) {
                                finalMatches = false;
                            } else {
                                validAction.invoke(video);

                                finalMatches = true;
                            }
                        }
                    }

                    return Boolean.valueOf(finalMatches);
                }
            case 12:
                {
                    int intValue = ((Number)object).intValue();

                    RowBinder adapter = (RowBinder)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }
            case 13:
                {
                    KeyEvent event = ((KeyEventWrapper)object).event;

                    Action freeAction = (Action)owner;

                    Direction direction = (Direction)payload;

                    long code = StateUtil.keyCodeOf(event);

                    boolean matches =
                        KeyCode.matches(
                            code,
                            KeyCode.ENTER);
                    boolean finalMatches;

                    if (!matches &&
                            !KeyCode.matches(
                                code,
                                KeyCode.NUMPAD_ENTER)) {
                        finalMatches = false;
                    } else {
                        if ((BitmapUtils.actionOf(event) == 2) &&
                            (event.getRepeatCount() == 0)) {
                            freeAction.invoke(direction);
                        }

                        finalMatches = true;
                    }

                    return Boolean.valueOf(finalMatches);
                }
            case 14:
                {
                    int intValue = ((Number)object).intValue();

                    RowLambda adapter = (RowLambda)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }
            case 15:
                {
                    KeyEvent event = ((KeyEventWrapper)object).event;

                    Action action = (Action)owner;

                    Channel channel = (Channel)payload;

                    event.getClass();

                    boolean finalMatches;

                    // Same rule as case 11. Action code 2 with Enter or numpad Enter invokes the
                    // action and returns true; any other key or action code returns false.
                    if (BitmapUtils.actionOf(event) == 2) {
                        int keyCode = event.getKeyCode();
                        long code = KeyCode.fromAndroidKeyCode(keyCode);

                        boolean matches =
                            KeyCode.matches(
                                code,
                                KeyCode.ENTER);

                        if (matches ||
                                KeyCode.matches(
                                    code,
                                    KeyCode.NUMPAD_ENTER)) {
                            action.invoke(channel);
                            finalMatches = true;
                        } else {
                            finalMatches = false;
                        }
                    } else {
                        finalMatches = false;
                    }

                    return Boolean.valueOf(finalMatches);
                }
            case 16:
                {
                    int intValue = ((Number)object).intValue();

                    GridBinder adapter = (GridBinder)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }
            case 17:
                {
                    int intValue = ((Number)object).intValue();

                    Counter2 adapter = (Counter2)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }
            case 18:
                {
                    Channel p1 = (Channel)object;
                    // Only checks the argument for null. The channel itself is not passed on; the
                    // action receives the captured payload.
                    p1.getClass();

                    Action action0 = (Action)owner;

                    Payload p2 = (Payload)payload;

                    action0.invoke(p2);

                    return Unit.INSTANCE;
                }
            case 19:
                {
                    int intValue = ((Number)object).intValue();

                    Counter2 adapter = (Counter2)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }
            case 20:
                {
                    KeyEvent event = ((KeyEventWrapper)object).event;

                    ConfigSource selection = (ConfigSource)payload;

                    long code = StateUtil.keyCodeOf(event);

                    // Returns true for Back, for DPAD up at index 0 and for DPAD down at the last
                    // index of the owner list; otherwise it returns false. Example: in a five-item
                    // list at index 4, down returns true and up returns false; at index 0 it is
                    // the other way round.
                    boolean matches = KeyCode.matches(code, KeyCode.BACK);
                    boolean finalMatches;

                    if (matches) {
                        finalMatches = true;
                    } else if (KeyCode.matches(code, KeyCode.DPAD_UP)) {
                        if (selection.currentIndex() == 0) {
                            finalMatches = true;
                        } else {
                            finalMatches = false;
                        }
                    } else {
                        if (KeyCode.matches(code, KeyCode.DPAD_DOWN)) {
                            // owner is cast to a List only when down is pressed, so other keys
                            // never require that type.
                            List model = (List)owner;

                            if (selection.currentIndex() == (model.size() - 1)) {
                                finalMatches = true;
                            } else {
                                finalMatches = false;
                            }
                        } else {
                            finalMatches = false;
                        }
                    }

                    return Boolean.valueOf(finalMatches);
                }
            case 21:
                {
                    int intValue = ((Number)object).intValue();

                    Counter2 adapter = (Counter2)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }
            case 22:
                {
                    KeyEvent event = ((KeyEventWrapper)object).event;

                    ThrottleState throttleManager = (ThrottleState)payload;

                    event.getClass();

                    int action = BitmapUtils.actionOf(event);
                    boolean finalMatches;

                    // SELECT with action code 2 triggers the owner and is handled. Otherwise only
                    // repeated DPAD up or down events take part in throttling; a first press
                    // (repeat count 0) or any other key returns false.
                    if (action == 2 && KeyCode.matches(KeyCode.fromAndroidKeyCode(event.getKeyCode()), KeyCode.SELECT)) {
                        ValueProvider2 manager = (ValueProvider2)owner;
                        manager.invoke();
                        finalMatches = true;
                    } else {
                        List first = BitmapUtils.listOf((new KeyCode[] { new KeyCode(KeyCode.DPAD_DOWN), new KeyCode(KeyCode.DPAD_UP) }));

                        int keyCode = event.getKeyCode();
                        long mappedKeyCode = KeyCode.fromAndroidKeyCode(keyCode);

                        if (!first.contains(new KeyCode(mappedKeyCode)) || (event.getRepeatCount() == 0)) {
                            finalMatches = false;
                        } else {
                            long now = System.currentTimeMillis();

                            // A repeat less than 100 ms after the recorded time is swallowed by
                            // returning true, without updating the time. Later repeats record the
                            // current time and pass through. Example: with a recorded time of
                            // 1000, now 1050 returns true; now 1120 records 1120 and returns
                            // false.
                            if ((now - throttleManager.lastTime()) < 100L) {
                                finalMatches = true;
                            } else {
                                throttleManager.recordTime(now);
                                finalMatches = false;
                            }
                        }
                    }

                    return Boolean.valueOf(finalMatches);
                }
            case 23:
                {
                    int intValue = ((Number)object).intValue();

                    ListBinder adapter = (ListBinder)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }
            case 24:
                {
                    int intValue = ((Number)object).intValue();

                    Counter2 adapter = (Counter2)owner;

                    Object listItem = ((List)payload).get(intValue);

                    Object bindResult = adapter.bind(intValue, listItem);

                    return bindResult;
                }
            case 25:
                {
                    KeyEvent event = ((KeyEventWrapper)object).event;

                    Action action = (Action)owner;

                    Object item = payload;

                    long code = StateUtil.keyCodeOf(event);

                    boolean matches = KeyCode.matches(code, KeyCode.ENTER);
                    boolean finalMatches;

                    if (!matches &&
                            !KeyCode.matches(
                                code,
                                KeyCode.NUMPAD_ENTER)) {
                        finalMatches = false;
                    } else {
                        if ((BitmapUtils.actionOf(event) == 2) &&
                            (event.getRepeatCount() == 0)) {
                            action.invoke(item);
                        }

                        finalMatches = true;
                    }

                    return Boolean.valueOf(finalMatches);
                }
            case 26:
                {
                    KeyEvent event = ((KeyEventWrapper)object).event;

                    Action action = (Action)owner;

                    Object channelGroup = payload;

                    long code = StateUtil.keyCodeOf(event);

                    boolean matches = KeyCode.matches(code, KeyCode.ENTER);
                    boolean finalMatches;

                    if (!matches &&
                            !KeyCode.matches(
                                code,
                                KeyCode.NUMPAD_ENTER)) {
                        finalMatches = false;
                    } else {
                        if ((BitmapUtils.actionOf(event) == 2) &&
                            (event.getRepeatCount() == 0)) {
                            action.invoke(channelGroup);
                        }

                        finalMatches = true;
                    }

                    return Boolean.valueOf(finalMatches);
                }
            default:
                {
                    Throwable throwable = (Throwable)object;

                    // Only a CodedCancellationException stores its code, and compareAndSet writes
                    // it only if status still holds -256 at that moment. The deferred call is
                    // cancelled for every throwable, coded or not.
                    if (throwable instanceof CodedCancellationException) {
                        StatusHolder statusHolder = (StatusHolder)owner;

                        CodedCancellationException err = (CodedCancellationException)throwable;

                        int code = err.code;
                        statusHolder.status.compareAndSet(-256, code);
                    }

                    SelectableDeferredCall completableFuture = (SelectableDeferredCall)payload;

                    completableFuture.cancel(false);

                    return Unit.INSTANCE;
                }
        }
    }
    
    /**
     * Removes the continuation from the adapter's list while holding adapter.lock. The throwable
     * is not inspected.
     */
    private final Object removeFromList(Object object) {
        Throwable throwable = (Throwable)object;
        Adapter adapter = (Adapter)owner;
        CancellableContinuation continuation = (CancellableContinuation)payload;
        synchronized (adapter.lock) {
            ((ArrayList)adapter.list).remove(continuation);
        }

        return Unit.INSTANCE;
    }
}
