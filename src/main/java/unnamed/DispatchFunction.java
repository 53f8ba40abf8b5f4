/*
 * Bundles many small callbacks into one Action type. The constructor captures a case number and
 * two values, and invoke casts those values and its argument to the types that case expects. The
 * cases cover drawing and animation, list selection, coroutine and executor hand-offs, listener
 * registration and database work. Most database cases hand a list or record to a repository's dao,
 * while three run their own SQL. Case 7 builds a case 9 instance, so the two work as a pair. A
 * throwable from any case, checked or not, leaves invoke as the same object.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class DispatchFunction implements Action {
   /**
    * Picks the branch in invoke, and so fixes how first, second and the argument are cast.
    */
   public final int caseIndex;
   /**
    * first and second are cast only inside invoke, so a mismatch with caseIndex shows up as a
    * ClassCastException on the first call rather than at construction.
    */
   public final Object first;
   public final Object second;

   public DispatchFunction(int caseIndex, Object first, Object second) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
   }

   /**
    * The argument's meaning depends on the case: a Database for the storage cases, a graphics or
    * drawer object for the drawing cases.
    */
   @Override
   public final Object invoke(Object arg) {
      Object secondValue = this.second;
      Object firstValue = this.first;
      try {
         switch (this.caseIndex) {
            case 0: {
               SizedBase expected = (SizedBase) firstValue;
               FocusRequester lazyItem = (FocusRequester) secondValue;
               SizedBase sized = (SizedBase) arg;
               // getClass here acts only as a null check on the argument, as in the other cases
               // that call it.
               sized.getClass();
               // Returns lazyItem only when expected exists and both sizes match; e.g. sizes 3 and
               // 3 give lazyItem, while 3 and 4, or a null expected, give null.
               return expected != null && sized.size == expected.size ? lazyItem : null;
            }
            case 1: {
               BitrateParam listState = (BitrateParam) firstValue;
               BiAction onSelect = (BiAction) secondValue;
               Boolean key = (Boolean) arg;
               key.getClass();
               List<ItemEntry> entries = listState.items;
               Iterator<ItemEntry> iterator = entries.iterator();
               Object found;
               // Linear search for the first entry whose key equals the Boolean argument; found
               // ends as null once the list runs out.
               do {
                  if (iterator.hasNext()) {
                     found = iterator.next();
                  }
                  else {
                     found = null;
                     break;
                  }
               }
               while (!FieldWriter.equalsNullable(((ItemEntry) found).key, key));

               if (found != null) {
                  Integer header = listState.labelSource;
                  // Hands onSelect a new BitrateParam that keeps the header and the entry list but
                  // carries the found entry; nothing is called when no key matches.
                  onSelect.invoke(listState, new BitrateParam(header, entries, (ItemEntry) found));
               }
               return Unit.INSTANCE;
            }
            case 2: {
               CanvasSurface canvasSurface = (CanvasSurface) firstValue;
               BitmapSpec bitmapSpec = (BitmapSpec) secondValue;
               // Draws the captured surface at 0,0, with the bitmap spec's size as the size
               // argument.
               CanvasDrawer.draw((CanvasDrawer) arg, canvasSurface, 0, 0, bitmapSpec.size, 4);
               return Unit.INSTANCE;
            }
            case 3: {
               Supplier2 phase = (Supplier2) firstValue;
               Supplier2 scale = (Supplier2) secondValue;
               Graphics graphics = (Graphics) arg;
               graphics.getClass();

               // The phase supplier is read as a fraction of a full turn, so 0.25 gives a quarter
               // turn of 2π.
               float angle = 6.2831855f * ((Number) phase.get()).floatValue();

               // The translation traces an ellipse reaching 52 sideways and 30 vertically; at
               // phase 0.25, sin is 1 and cos is near 0, giving x 52 and y about 0.
               graphics.setTranslateX(52.0f * ((float) Math.sin(((double) angle))));
               graphics.setTranslateY(30.0f * ((float) Math.cos(((double) angle))));
               // The scale factor runs from 0.18 + 0.18 × (−0.3) = 0.126 at sin −1 to 0.18 + 0.18
               // × 0.7 = 0.306 at sin 1, and is then multiplied by the scale supplier's value.
               graphics.setScale(((Number) scale.get()).floatValue() * ((0.5f * ((float) Math.sin(((double) angle))) + 0.2f) * 0.18f + 0.18f));
               return Unit.INSTANCE;
            }
            case 4: {
               ConfigRepo configRepo = (ConfigRepo) firstValue;
               ConfigParams configParams = (ConfigParams) secondValue;
               Database database = (Database) arg;
               configRepo.dao.insert(database, configParams);
               return Unit.INSTANCE;
            }
            case 5: {
               // Starts the engine block undispatched in the given scope and returns a fresh
               // DeferredResult; the block is not awaited here.
               CoroutineUtils.launch((CoroutineScope2) firstValue, null, CoroutineStart.UNDISPATCHED, new CoroutineBlock((Engine) secondValue, null), 1);
               return new DeferredResult();
            }
            case 6: {
               Engine engine = (Engine) firstValue;
               Task task = (Task) secondValue;
               // Queues the task on the engine and returns both in a Tuple.
               engine.pending.add(task);
               return new Tuple(7, engine, task);
            }
            case 7: {
               Destination2 destination2 = (Destination2) firstValue;
               CoroutineScope2 coroutineScope2 = (CoroutineScope2) secondValue;
               Thread thread = Thread.currentThread();
               // Captures the calling thread and scope in a case 9 callback, so a later call on
               // this same thread runs inline and a call from any other thread is relaunched in
               // the scope.
               ThreadTask task = new ThreadTask(new DispatchFunction(9, thread, coroutineScope2));

               // destination2 must also implement Executor2, or this cast throws.
               Executor2 executor2 = (Executor2) (Object) destination2;

               executor2.execute(task);
               return new Holder2(9, destination2);
            }
            case 8: {
               Engine engine = (Engine) firstValue;
               Engine other = (Engine) secondValue;
               // Records the other engine in this engine's completed collection and returns both
               // in a Tuple.
               engine.completed.add(other);
               return new Tuple(5, engine, other);
            }
            case 9: {
               CoroutineScope2 coroutineScope2 = (CoroutineScope2) secondValue;
               ValueProvider2 provider = (ValueProvider2) arg;
               // Run directly on the thread that registered the callback, otherwise hop back through the scope
               if (firstValue == Thread.currentThread()) {
                  provider.invoke();
               } else {
                  CoroutineUtils.launch(coroutineScope2, null, null, new ProviderBlock(provider, null, 7), 3);
               }

               return Unit.INSTANCE;
            }
            case 10: {
               // Only packs the engine and the event into a Tuple; no state changes.
               return new Tuple(6, (Engine) firstValue, (Event) secondValue);
            }
            case 11: {
               Settings2 settings2 = (Settings2) firstValue;
               List settings = (List) secondValue;
               Database database = (Database) arg;
               // Cases 4, 11, 12, 18 to 21, 23 to 25, 28 and the default share this shape: the
               // Database argument and the captured payload go to the repository's dao or cache.
               settings2.dao.insertAll(database, settings);
               return Unit.INSTANCE;
            }
            case 12: {
               ItemsRepo itemsRepo = (ItemsRepo) firstValue;
               List items = (List) secondValue;
               Database database = (Database) arg;
               itemsRepo.dao.insertAll(database, items);
               return Unit.INSTANCE;
            }
            case 13: {
               Action listener = (Action) firstValue;
               ValueProvider2 valueProvider2 = (ValueProvider2) secondValue;
               Direction direction = (Direction) arg;
               direction.getClass();
               // The listener gets the direction value before valueProvider2 runs.
               listener.invoke(direction.value);
               valueProvider2.invoke();
               return Unit.INSTANCE;
            }
            case 14: {
               Manager manager = (Manager) firstValue;
               PlayerViewModel playerViewModel = (PlayerViewModel) secondValue;
               Listener listener = new Listener(2, playerViewModel);
               // Registers a new listener for the view model and returns the manager and that
               // listener in a Tuple.
               manager.registry().register(listener);
               return new Tuple(8, manager, listener);
            }
            case 15: {
               LockedRef lockedRef = (LockedRef) firstValue;
               QueryArgs queryArgs = (QueryArgs) secondValue;
               QueryResult queryResult = (QueryResult) arg;
               // Holding lockedRef.lock across both the match test and the selector call keeps any
               // other holder of the same lock from acting between them.
               synchronized (lockedRef.lock) {
                  boolean matches = queryResult.matches();
                  Selector selector = (Selector) lockedRef.selector;
                  if (matches) {
                     selector.select(queryArgs, queryResult);
                  } else {
                     // Without a match the selector gets only the query arguments, through
                     // selectDefault.
                     selector.selectDefault(queryArgs);
                  }
               }

               return Unit.INSTANCE;
            }
            case 16: {
               Animator animator = (Animator) firstValue;
               Action action = (Action) secondValue;
               ((Long) arg).getClass();

               // Reads and zeroes the accumulated value before calling action, so the amount is
               // delivered once and anything added during the call starts from zero; the Long
               // argument is only null-checked.
               float pending = animator.value;
               animator.value = 0.0f;
               action.invoke(pending);
               return Unit.INSTANCE;
            }
            case 17: {
               Controller controller = (Controller) firstValue;
               CanvasSurface canvasSurface = (CanvasSurface) secondValue;
               CanvasDrawer canvasDrawer = (CanvasDrawer) arg;
               // Nothing is drawn while the controller is hidden.
               if (controller.isVisible) {
                  CanvasDrawer.render(canvasDrawer, canvasSurface, 0, 0);
               }

               return Unit.INSTANCE;
            }
            case 18: {
               VodRepo vodRepo = (VodRepo) firstValue;
               List vodItems = (List) secondValue;
               Database database = (Database) arg;
               vodRepo.dao.insertAll(database, vodItems);
               return Unit.INSTANCE;
            }
            case 19: {
               SeriesRepo seriesRepo = (SeriesRepo) firstValue;
               List seriesNames = (List) secondValue;
               Database database = (Database) arg;
               seriesRepo.dao.insertAll(database, seriesNames);
               return Unit.INSTANCE;
            }
            case 20: {
               PlaylistRepo playlistRepo = (PlaylistRepo) firstValue;
               List playlists = (List) secondValue;
               Database database = (Database) arg;
               playlistRepo.dao.insertAll(database, playlists);
               return Unit.INSTANCE;
            }
            case 21: {
               VodInfoRepo vodInfoRepo = (VodInfoRepo) firstValue;
               VodInfo vodInfo = (VodInfo) secondValue;
               Database database = (Database) arg;
               vodInfoRepo.dao.insert(database, vodInfo);
               return Unit.INSTANCE;
            }
            case 22: {
               String vodId = (String) firstValue;
               VodInfoRepo vodInfoRepo = (VodInfoRepo) secondValue;

               Database database = (Database) arg;
               // Looks up one vod_info row by id; column positions are resolved by name first, so
               // a missing column throws before any row is read.
               Statement statement = database.prepare("SELECT * FROM vod_info WHERE id = ?");

               VodInfo vodInfo = null;
               try {
                  statement.bindString(1, vodId);

                  int id, name, nameOrig, description, year, viewed, country, poster, slider,
                          genreStr, length_, isFavorite, isSerial, seasonNum, rateImdb,
                          rateKinopoisk, rateMpaa, passProtect, genres, videos, images,
                          updatedAt;
                  id = CursorUtils.getColumnIndexOrThrow(statement, "id");
                  name = CursorUtils.getColumnIndexOrThrow(statement, "name");
                  nameOrig = CursorUtils.getColumnIndexOrThrow(statement, "nameOrig");
                  description = CursorUtils.getColumnIndexOrThrow(statement, "description");
                  year = CursorUtils.getColumnIndexOrThrow(statement, "year");
                  viewed = CursorUtils.getColumnIndexOrThrow(statement, "viewed");
                  country = CursorUtils.getColumnIndexOrThrow(statement, "country");
                  poster = CursorUtils.getColumnIndexOrThrow(statement, "poster");
                  slider = CursorUtils.getColumnIndexOrThrow(statement, "slider");
                  genreStr = CursorUtils.getColumnIndexOrThrow(statement, "genreStr");
                  length_ = CursorUtils.getColumnIndexOrThrow(statement, "length");
                  isFavorite = CursorUtils.getColumnIndexOrThrow(statement, "isFavorite");
                  isSerial = CursorUtils.getColumnIndexOrThrow(statement, "isSerial");
                  seasonNum = CursorUtils.getColumnIndexOrThrow(statement, "seasonNum");
                  rateImdb = CursorUtils.getColumnIndexOrThrow(statement, "rateImdb");
                  rateKinopoisk = CursorUtils.getColumnIndexOrThrow(statement, "rateKinopoisk");
                  rateMpaa = CursorUtils.getColumnIndexOrThrow(statement, "rateMpaa");
                  passProtect = CursorUtils.getColumnIndexOrThrow(statement, "passProtect");
                  genres = CursorUtils.getColumnIndexOrThrow(statement, "genres");
                  videos = CursorUtils.getColumnIndexOrThrow(statement, "videos");
                  images = CursorUtils.getColumnIndexOrThrow(statement, "images");
                  updatedAt = CursorUtils.getColumnIndexOrThrow(statement, "updatedAt");
                  // With no matching row, vodInfo stays null and null is returned.
                  if (statement.step()) {
                     String vodId_ = statement.getText(id);
                     String name_ = statement.isNull(name) ? null : statement.getText(name);
                     String nameOrig_ = statement.isNull(nameOrig) ? null : statement.getText(nameOrig);
                     String description_ = statement.isNull(description) ? null : statement.getText(description);
                     Integer year_ = statement.isNull(year) ? null : (int) statement.getLong(year);
                     Integer viewed_ = statement.isNull(viewed) ? null : (int) statement.getLong(viewed);
                     String country_ = statement.isNull(country) ? null : statement.getText(country);
                     String poster_ = statement.isNull(poster) ? null : statement.getText(poster);
                     String slider_ = statement.isNull(slider) ? null : statement.getText(slider);
                     String genreStr_ = statement.isNull(genreStr) ? null : statement.getText(genreStr);
                     Integer length__ = statement.isNull(length_) ? null : (int) statement.getLong(length_);
                     // isFavorite, isSerial and passProtect are read without a null check; any
                     // nonzero integer counts as true.
                     boolean isFavorite_ = ((int) statement.getLong(isFavorite)) != 0;
                     boolean isSerial_ = ((int) statement.getLong(isSerial)) != 0;
                     Integer seasonNum_ = statement.isNull(seasonNum) ? null : (int) statement.getLong(seasonNum);
                     String rateImdb_ = statement.isNull(rateImdb) ? null : statement.getText(rateImdb);
                     String rateKinopoisk_ = statement.isNull(rateKinopoisk) ? null : statement.getText(rateKinopoisk);
                     String rateMpaa_ = statement.isNull(rateMpaa) ? null : statement.getText(rateMpaa);
                     boolean passProtect_ = ((int) statement.getLong(passProtect)) != 0;
                     // The genres, videos and images columns hold JSON text decoded into lists by
                     // the shared JsonHolder2.json instance; a decode failure propagates after the
                     // finally block closes the statement.
                     String genresJson = statement.getText(genres);
                     JsonHolder2 converters = vodInfoRepo.converters;
                     List genres_ = (List) JsonHolder2.json.decode(
                             new SerializerArgs(NameValue.Companion.serializer(), 0),
                             genresJson
                     );

                     List videos_ = (List) JsonHolder2.json.decode(
                             new SerializerArgs(ContentItem.Companion.serializer(), 0),
                             statement.getText(videos)
                     );

                     List images_ = (List) JsonHolder2.json.decode(
                             new SerializerArgs(Image.Companion.serializer(), 0),
                             statement.getText(images)
                     );
                     long updatedAt_ = statement.getLong(updatedAt);

                     vodInfo = new VodInfo(vodId_, name_, nameOrig_, description_, year_, viewed_, country_, poster_, slider_, genreStr_, length__, isFavorite_, isSerial_, seasonNum_, rateImdb_, rateKinopoisk_, rateMpaa_, passProtect_, genres_, videos_, images_, updatedAt_);
                  }
               } finally {
                  statement.close();
               }
               return vodInfo;
            }
            case 23: {
               ConfigHolder2 configHolder = (ConfigHolder2) firstValue;
               List configHolders = (List) secondValue;
               Database database = (Database) arg;
               configHolder.cache.insertAll(database, configHolders);
               return Unit.INSTANCE;
            }
            case 24: {
               HistoryRepo historyRepo = (HistoryRepo) firstValue;
               List watchEntries = (List) secondValue;
               Database database = (Database) arg;
               historyRepo.dao.insertAll(database, watchEntries);
               return Unit.INSTANCE;
            }
            case 25: {
               WorkspaceRepo workspaceRepo = (WorkspaceRepo) firstValue;
               VodInfoArgs vodInfoArgs = (VodInfoArgs) secondValue;
               Database database = (Database) arg;
               workspaceRepo.dao.insert(database, vodInfoArgs);
               return Unit.INSTANCE;
            }
            case 26: {
               WorkspaceStateUpdater stateUpdater = (WorkspaceStateUpdater) firstValue;
               String id = (String) secondValue;
               Database database = (Database) arg;

               Statement statement = database.prepare("UPDATE workspec SET state=? WHERE id=?");
               int changes;
               try {
                  int stateValue = StateMapper.toValue(stateUpdater);
                  // The state is stored as the integer StateMapper produces, and the id binds to
                  // the second placeholder.
                  statement.bindLong(1, stateValue);

                  statement.bindString(2, id);

                  statement.step();
                  // The change count is taken from the connection before the statement closes and
                  // is returned as the result.
                  changes = ConnectionUtils.changes(database);
               } finally {
                  statement.close();
               }

               return changes;
            }
            case 27: {
               WorkOutput output = (WorkOutput) firstValue;
               String id = (String) secondValue;
               Database database = (Database) arg;
               Statement statement = database.prepare("UPDATE workspec SET output=? WHERE id=?");
               try {
                  WorkOutput defaultInput = WorkOutput.EMPTY;

                  // The output is stored as the byte blob ItemMapper produces.
                  byte[] items = ItemMapper.toBytes(output);

                  statement.bindBlob(1, items);

                  statement.bindString(2, id);

                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            case 28: {
               SliderRepo sliderRepo = (SliderRepo) firstValue;
               SliderArgs sliderArgs = (SliderArgs) secondValue;
               Database database = (Database) arg;
               sliderRepo.dao.insert(database, sliderArgs);
               return Unit.INSTANCE;
            }
            // Also receives every caseIndex not listed above, including negative ones.
            default: {
               PosterRepo posterRepo = (PosterRepo) firstValue;
               PosterArgs posterArgs = (PosterArgs) secondValue;
               Database database = (Database) arg;
               posterRepo.dao.insert(database, posterArgs);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable throwable) {
         // Rethrows the caught throwable itself, so callers see the exception's own type.
         throw rethrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // The cast to T is erased, so the throwable is thrown as it is; the declared return type
      // only lets the caller write throw rethrow(...).
      throw (T) throwable;
   }
}
