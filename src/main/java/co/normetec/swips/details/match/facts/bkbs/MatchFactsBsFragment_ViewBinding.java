/*
 * Looks up each view the match-facts fragment needs in the inflated `source` hierarchy by resource
 * id and stores it, checked for its class, in the matching field of the fragment. The constructor
 * fills 140 fields in one pass, and `unbind` sets the same 140 fields back to null. The binding
 * keeps a reference to the fragment from construction until `unbind`, and that reference doubles
 * as the marker of whether unbinding has already happened. So the binding must be built after the
 * layout is inflated and unbound once when that view hierarchy goes away.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

/**
 * Implements Butterknife's `Unbinder`, so callers can hold the binding as an `Unbinder` and call
 * `unbind` without knowing the fragment type.
 */
public class MatchFactsBsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`, then null; `unbind` reads it to detect a second
   * call, so nothing else should reset it.
   */
  private MatchFactsBsFragment target;

  @UiThread
  public MatchFactsBsFragment_ViewBinding(MatchFactsBsFragment target, View source) {
    // Stored before any lookup, but if a lookup below throws, the constructor never returns, so no
    // `Unbinder` exists to clear the fields that were already assigned on the fragment.
    this.target = target;

    // `Utils.findRequiredViewAsType` finds the view by id and casts it to the given class. If the
    // id is absent or the view has another class, it throws `IllegalStateException`, and the
    // quoted "field '...'" text names the field in that message.
    target.refreshMatch = Utils.findRequiredViewAsType(source, R.id.refreshMatch, "field 'refreshMatch'", SwipeRefreshLayout.class);
    target.notAvailableLayout = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailableLayout'", RelativeLayout.class);
    // The field name and the id differ here (`gameNotStarted` versus `notAvailableTextView`). A
    // layout search must use the id, while an error message will show the field name.
    target.gameNotStarted = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'gameNotStarted'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.homeTeamName, "field 'homeTeamName'", TextView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.awayTeamName, "field 'awayTeamName'", TextView.class);
    // Ten name/home/away triples follow, `stat1` through `stat10`, all required. A layout that
    // shows fewer rows must still define all 30 ids, for example by hiding rows rather than
    // removing them.
    target.stat1Name = Utils.findRequiredViewAsType(source, R.id.stat1Name, "field 'stat1Name'", TextView.class);
    target.stat1Home = Utils.findRequiredViewAsType(source, R.id.stat1Home, "field 'stat1Home'", TextView.class);
    target.stat1Away = Utils.findRequiredViewAsType(source, R.id.stat1Away, "field 'stat1Away'", TextView.class);
    target.stat2Name = Utils.findRequiredViewAsType(source, R.id.stat2Name, "field 'stat2Name'", TextView.class);
    target.stat2Home = Utils.findRequiredViewAsType(source, R.id.stat2Home, "field 'stat2Home'", TextView.class);
    target.stat2Away = Utils.findRequiredViewAsType(source, R.id.stat2Away, "field 'stat2Away'", TextView.class);
    target.stat3Name = Utils.findRequiredViewAsType(source, R.id.stat3Name, "field 'stat3Name'", TextView.class);
    target.stat3Home = Utils.findRequiredViewAsType(source, R.id.stat3Home, "field 'stat3Home'", TextView.class);
    target.stat3Away = Utils.findRequiredViewAsType(source, R.id.stat3Away, "field 'stat3Away'", TextView.class);
    target.stat4Name = Utils.findRequiredViewAsType(source, R.id.stat4Name, "field 'stat4Name'", TextView.class);
    target.stat4Home = Utils.findRequiredViewAsType(source, R.id.stat4Home, "field 'stat4Home'", TextView.class);
    target.stat4Away = Utils.findRequiredViewAsType(source, R.id.stat4Away, "field 'stat4Away'", TextView.class);
    target.stat5Name = Utils.findRequiredViewAsType(source, R.id.stat5Name, "field 'stat5Name'", TextView.class);
    target.stat5Home = Utils.findRequiredViewAsType(source, R.id.stat5Home, "field 'stat5Home'", TextView.class);
    target.stat5Away = Utils.findRequiredViewAsType(source, R.id.stat5Away, "field 'stat5Away'", TextView.class);
    target.stat6Name = Utils.findRequiredViewAsType(source, R.id.stat6Name, "field 'stat6Name'", TextView.class);
    target.stat6Home = Utils.findRequiredViewAsType(source, R.id.stat6Home, "field 'stat6Home'", TextView.class);
    target.stat6Away = Utils.findRequiredViewAsType(source, R.id.stat6Away, "field 'stat6Away'", TextView.class);
    target.stat7Name = Utils.findRequiredViewAsType(source, R.id.stat7Name, "field 'stat7Name'", TextView.class);
    target.stat7Home = Utils.findRequiredViewAsType(source, R.id.stat7Home, "field 'stat7Home'", TextView.class);
    target.stat7Away = Utils.findRequiredViewAsType(source, R.id.stat7Away, "field 'stat7Away'", TextView.class);
    target.stat8Name = Utils.findRequiredViewAsType(source, R.id.stat8Name, "field 'stat8Name'", TextView.class);
    target.stat8Home = Utils.findRequiredViewAsType(source, R.id.stat8Home, "field 'stat8Home'", TextView.class);
    target.stat8Away = Utils.findRequiredViewAsType(source, R.id.stat8Away, "field 'stat8Away'", TextView.class);
    target.stat9Name = Utils.findRequiredViewAsType(source, R.id.stat9Name, "field 'stat9Name'", TextView.class);
    target.stat9Home = Utils.findRequiredViewAsType(source, R.id.stat9Home, "field 'stat9Home'", TextView.class);
    target.stat9Away = Utils.findRequiredViewAsType(source, R.id.stat9Away, "field 'stat9Away'", TextView.class);
    target.stat10Name = Utils.findRequiredViewAsType(source, R.id.stat10Name, "field 'stat10Name'", TextView.class);
    target.stat10Home = Utils.findRequiredViewAsType(source, R.id.stat10Home, "field 'stat10Home'", TextView.class);
    target.stat10Away = Utils.findRequiredViewAsType(source, R.id.stat10Away, "field 'stat10Away'", TextView.class);
    // The next four groups (`runs`, `hits`, `bs`, `errors`) each bind a label view and then a home
    // and an away value, all as `TextView`, so changing any of them to another widget class needs
    // the class argument changed too.
    target.runs = Utils.findRequiredViewAsType(source, R.id.runs, "field 'runs'", TextView.class);
    target.homeTeamRuns = Utils.findRequiredViewAsType(source, R.id.homeTeamRuns, "field 'homeTeamRuns'", TextView.class);
    target.awayTeamRuns = Utils.findRequiredViewAsType(source, R.id.awayTeamRuns, "field 'awayTeamRuns'", TextView.class);
    target.hits = Utils.findRequiredViewAsType(source, R.id.hits, "field 'hits'", TextView.class);
    target.homeTeamHits = Utils.findRequiredViewAsType(source, R.id.homeTeamHits, "field 'homeTeamHits'", TextView.class);
    target.awayTeamHits = Utils.findRequiredViewAsType(source, R.id.awayTeamHits, "field 'awayTeamHits'", TextView.class);
    target.bs = Utils.findRequiredViewAsType(source, R.id.bs, "field 'bs'", TextView.class);
    target.homeTeamBs = Utils.findRequiredViewAsType(source, R.id.homeTeamBs, "field 'homeTeamBs'", TextView.class);
    target.awayTeamBs = Utils.findRequiredViewAsType(source, R.id.awayTeamBs, "field 'awayTeamBs'", TextView.class);
    target.errors = Utils.findRequiredViewAsType(source, R.id.errors, "field 'errors'", TextView.class);
    target.homeTeamErrors = Utils.findRequiredViewAsType(source, R.id.homeTeamErrors, "field 'homeTeamErrors'", TextView.class);
    target.awayTeamErrors = Utils.findRequiredViewAsType(source, R.id.awayTeamErrors, "field 'awayTeamErrors'", TextView.class);
    // Bound as a `RelativeLayout`. If the layout declares this id on a different container class,
    // the cast check throws instead of returning a mismatched view.
    target.boxScore = Utils.findRequiredViewAsType(source, R.id.boxScore, "field 'boxScore'", RelativeLayout.class);
    // The three base views and the `bases` container are separate required lookups, so removing
    // the container from the layout breaks binding even if its children stay.
    target.secondBase = Utils.findRequiredViewAsType(source, R.id.secondBase, "field 'secondBase'", ImageView.class);
    target.thirdBase = Utils.findRequiredViewAsType(source, R.id.thirdBase, "field 'thirdBase'", ImageView.class);
    target.firstBase = Utils.findRequiredViewAsType(source, R.id.firstBase, "field 'firstBase'", ImageView.class);
    target.bases = Utils.findRequiredViewAsType(source, R.id.bases, "field 'bases'", RelativeLayout.class);
    // `b1`, `b2`, `b3` and the `ballCount` container bind as four separate lookups, and the same
    // holds for the `s` and `o` pairs with their containers below. Each id must exist
    // independently of its parent.
    target.b1 = Utils.findRequiredViewAsType(source, R.id.b1, "field 'b1'", ImageView.class);
    target.b2 = Utils.findRequiredViewAsType(source, R.id.b2, "field 'b2'", ImageView.class);
    target.b3 = Utils.findRequiredViewAsType(source, R.id.b3, "field 'b3'", ImageView.class);
    target.ballCount = Utils.findRequiredViewAsType(source, R.id.ballCount, "field 'ballCount'", LinearLayout.class);
    target.s1 = Utils.findRequiredViewAsType(source, R.id.s1, "field 's1'", ImageView.class);
    target.s2 = Utils.findRequiredViewAsType(source, R.id.s2, "field 's2'", ImageView.class);
    target.strikeCount = Utils.findRequiredViewAsType(source, R.id.strikeCount, "field 'strikeCount'", LinearLayout.class);
    target.o1 = Utils.findRequiredViewAsType(source, R.id.o1, "field 'o1'", ImageView.class);
    target.o2 = Utils.findRequiredViewAsType(source, R.id.o2, "field 'o2'", ImageView.class);
    target.outCount = Utils.findRequiredViewAsType(source, R.id.outCount, "field 'outCount'", LinearLayout.class);
    // The pitcher block binds a heading, an image, a team and a name, then five groups. Each group
    // looks up a title `TextView`, a value `TextView` and their `LinearLayout`, in that order.
    target.pitcher = Utils.findRequiredViewAsType(source, R.id.pitcher, "field 'pitcher'", TextView.class);
    target.pitcherImage = Utils.findRequiredViewAsType(source, R.id.pitcherImage, "field 'pitcherImage'", ImageView.class);
    target.pitcherTeam = Utils.findRequiredViewAsType(source, R.id.pitcherTeam, "field 'pitcherTeam'", TextView.class);
    target.pitcherName = Utils.findRequiredViewAsType(source, R.id.pitcherName, "field 'pitcherName'", TextView.class);
    target.ipTitle = Utils.findRequiredViewAsType(source, R.id.ipTitle, "field 'ipTitle'", TextView.class);
    target.ipValue = Utils.findRequiredViewAsType(source, R.id.ipValue, "field 'ipValue'", TextView.class);
    // The container is bound after its own title and value children. Order does not matter to the
    // lookups, because each uses `source` directly, not the parent view.
    target.ip = Utils.findRequiredViewAsType(source, R.id.ip, "field 'ip'", LinearLayout.class);
    target.erTitle = Utils.findRequiredViewAsType(source, R.id.erTitle, "field 'erTitle'", TextView.class);
    target.erValue = Utils.findRequiredViewAsType(source, R.id.erValue, "field 'erValue'", TextView.class);
    target.er = Utils.findRequiredViewAsType(source, R.id.er, "field 'er'", LinearLayout.class);
    target.hTitle = Utils.findRequiredViewAsType(source, R.id.hTitle, "field 'hTitle'", TextView.class);
    target.hValue = Utils.findRequiredViewAsType(source, R.id.hValue, "field 'hValue'", TextView.class);
    // `h` and its title and value are distinct ids from the `batterH` group further down, so the
    // pitcher and batter blocks do not collide on one view.
    target.h = Utils.findRequiredViewAsType(source, R.id.h, "field 'h'", LinearLayout.class);
    target.soTitle = Utils.findRequiredViewAsType(source, R.id.soTitle, "field 'soTitle'", TextView.class);
    target.soValue = Utils.findRequiredViewAsType(source, R.id.soValue, "field 'soValue'", TextView.class);
    target.so = Utils.findRequiredViewAsType(source, R.id.so, "field 'so'", LinearLayout.class);
    target.npTitle = Utils.findRequiredViewAsType(source, R.id.npTitle, "field 'npTitle'", TextView.class);
    target.npValue = Utils.findRequiredViewAsType(source, R.id.npValue, "field 'npValue'", TextView.class);
    target.np = Utils.findRequiredViewAsType(source, R.id.np, "field 'np'", LinearLayout.class);
    // The batter block mirrors the pitcher block: heading, image, team, name, then five
    // title/value/container groups, all required.
    target.batter = Utils.findRequiredViewAsType(source, R.id.batter, "field 'batter'", TextView.class);
    target.batterImage = Utils.findRequiredViewAsType(source, R.id.batterImage, "field 'batterImage'", ImageView.class);
    target.batterTeam = Utils.findRequiredViewAsType(source, R.id.batterTeam, "field 'batterTeam'", TextView.class);
    target.batterName = Utils.findRequiredViewAsType(source, R.id.batterName, "field 'batterName'", TextView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.abTitle, "field 'abTitle'", TextView.class);
    target.abValue = Utils.findRequiredViewAsType(source, R.id.abValue, "field 'abValue'", TextView.class);
    target.ab = Utils.findRequiredViewAsType(source, R.id.ab, "field 'ab'", LinearLayout.class);
    // This group uses `batter`-prefixed ids so it can sit in the same layout as the pitcher group
    // bound above.
    target.batterHTitle = Utils.findRequiredViewAsType(source, R.id.batterHTitle, "field 'batterHTitle'", TextView.class);
    target.batterHValue = Utils.findRequiredViewAsType(source, R.id.batterHValue, "field 'batterHValue'", TextView.class);
    target.batterH = Utils.findRequiredViewAsType(source, R.id.batterH, "field 'batterH'", LinearLayout.class);
    target.bbTitle = Utils.findRequiredViewAsType(source, R.id.bbTitle, "field 'bbTitle'", TextView.class);
    target.bbValue = Utils.findRequiredViewAsType(source, R.id.bbValue, "field 'bbValue'", TextView.class);
    target.bb = Utils.findRequiredViewAsType(source, R.id.bb, "field 'bb'", LinearLayout.class);
    target.rbiTitle = Utils.findRequiredViewAsType(source, R.id.rbiTitle, "field 'rbiTitle'", TextView.class);
    target.rbiValue = Utils.findRequiredViewAsType(source, R.id.rbiValue, "field 'rbiValue'", TextView.class);
    target.rbi = Utils.findRequiredViewAsType(source, R.id.rbi, "field 'rbi'", LinearLayout.class);
    target.hrTitle = Utils.findRequiredViewAsType(source, R.id.hrTitle, "field 'hrTitle'", TextView.class);
    target.hrValue = Utils.findRequiredViewAsType(source, R.id.hrValue, "field 'hrValue'", TextView.class);
    target.hr = Utils.findRequiredViewAsType(source, R.id.hr, "field 'hr'", LinearLayout.class);
    // Bound as a `LinearLayout` like the surrounding containers, so the layout must declare it
    // with that class even if it holds nothing.
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
    // Win, save and loss each bind an icon `TextView`, a pitcher `TextView` and a `LinearLayout`,
    // nine required lookups in total.
    target.winIcon = Utils.findRequiredViewAsType(source, R.id.winIcon, "field 'winIcon'", TextView.class);
    target.winPitcher = Utils.findRequiredViewAsType(source, R.id.winPitcher, "field 'winPitcher'", TextView.class);
    target.winLayout = Utils.findRequiredViewAsType(source, R.id.winLayout, "field 'winLayout'", LinearLayout.class);
    target.saveIcon = Utils.findRequiredViewAsType(source, R.id.saveIcon, "field 'saveIcon'", TextView.class);
    target.savePitcher = Utils.findRequiredViewAsType(source, R.id.savePitcher, "field 'savePitcher'", TextView.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", LinearLayout.class);
    target.lossIcon = Utils.findRequiredViewAsType(source, R.id.lossIcon, "field 'lossIcon'", TextView.class);
    target.lossPitcher = Utils.findRequiredViewAsType(source, R.id.lossPitcher, "field 'lossPitcher'", TextView.class);
    target.lossLayout = Utils.findRequiredViewAsType(source, R.id.lossLayout, "field 'lossLayout'", LinearLayout.class);
    // The ended and in-progress layouts and the container below are separate lookups, so the
    // fragment can toggle each one without searching the hierarchy again.
    target.gameEndedLayout = Utils.findRequiredViewAsType(source, R.id.gameEndedLayout, "field 'gameEndedLayout'", LinearLayout.class);
    target.gameInProgressLayout = Utils.findRequiredViewAsType(source, R.id.gameInProgressLayout, "field 'gameInProgressLayout'", LinearLayout.class);
    target.containerForDifferentLayouts = Utils.findRequiredViewAsType(source, R.id.containerForDifferentLayouts, "field 'containerForDifferentLayouts'", RelativeLayout.class);
    target.bsMatchSummaryLayout = Utils.findRequiredViewAsType(source, R.id.bsMatchSummaryLayout, "field 'bsMatchSummaryLayout'", LinearLayout.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    // `stat10Layout` is the only stat row bound as its own container. The rows for stats one to
    // nine are reachable only through their text views.
    target.stat10Layout = Utils.findRequiredViewAsType(source, R.id.stat10Layout, "field 'stat10Layout'", RelativeLayout.class);
    target.bsLayout = Utils.findRequiredViewAsType(source, R.id.bsLayout, "field 'bsLayout'", RelativeLayout.class);
    // The live, count, inning and status views here are bound beside the ball, strike and out
    // image groups above. Each is its own id and must exist as its own view.
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", TextView.class);
    target.balls = Utils.findRequiredViewAsType(source, R.id.balls, "field 'balls'", TextView.class);
    target.strikes = Utils.findRequiredViewAsType(source, R.id.strikes, "field 'strikes'", TextView.class);
    target.outs = Utils.findRequiredViewAsType(source, R.id.outs, "field 'outs'", TextView.class);
    target.inning = Utils.findRequiredViewAsType(source, R.id.inning, "field 'inning'", TextView.class);
    // Bound as an `ImageView`, unlike its neighbours, which are `TextView`s, so the layout must
    // use an image widget at this id.
    target.topOrBottom = Utils.findRequiredViewAsType(source, R.id.topOrBottom, "field 'topOrBottom'", ImageView.class);
    target.currentStatus = Utils.findRequiredViewAsType(source, R.id.currentStatus, "field 'currentStatus'", LinearLayout.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    // The field `notConnectedTextView` reads from id `notConnectedMessage`. Renaming either side
    // independently breaks the lookup or the error text's match to the layout.
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.boxNumbers = Utils.findRequiredViewAsType(source, R.id.boxNumbers, "field 'boxNumbers'", LinearLayout.class);
    target.notAvailableIcon = Utils.findRequiredViewAsType(source, R.id.notAvailableIcon, "field 'notAvailableIcon'", ImageView.class);
    // `NestedScrollView` comes from the support v4 library imported above, so the layout must use
    // that class, not the framework `ScrollView`.
    target.bsStatLayout = Utils.findRequiredViewAsType(source, R.id.bsStatLayout, "field 'bsStatLayout'", NestedScrollView.class);
    // These two ids are spelled `videoHightlights...`, differently from their fields and from
    // `videoHighlightsDivider`, so a search for the field spelling will not find them in the
    // layout.
    target.videoHighlightsLayout = Utils.findRequiredViewAsType(source, R.id.videoHightlightsLayout, "field 'videoHighlightsLayout'", RelativeLayout.class);
    target.videoHighLightsText = Utils.findRequiredViewAsType(source, R.id.videoHightlightsText, "field 'videoHighLightsText'", TextView.class);
    target.gotoVideoHighlightsLayout = Utils.findRequiredViewAsType(source, R.id.gotoVideoHighlightsLayout, "field 'gotoVideoHighlightsLayout'", LinearLayout.class);
    target.gotoVideoHighlightsText = Utils.findRequiredViewAsType(source, R.id.gotoVideoHighlightsText, "field 'gotoVideoHighlightsText'", TextView.class);
    target.videoHighlightsDivider = Utils.findRequiredViewAsType(source, R.id.videoHighlightsDivider, "field 'videoHighlightsDivider'", ImageView.class);
    target.gotoCheerLayout = Utils.findRequiredViewAsType(source, R.id.gotoCheerLayout, "field 'gotoCheerLayout'", LinearLayout.class);
    target.cheerText = Utils.findRequiredViewAsType(source, R.id.cheerText, "field 'cheerText'", TextView.class);
    target.gotoCheerText = Utils.findRequiredViewAsType(source, R.id.gotoCheerText, "field 'gotoCheerText'", TextView.class);
    // Only the `RecyclerView` instance is stored here; this binding sets no adapter or layout
    // manager on it.
    target.broadcastRecyclerView = Utils.findRequiredViewAsType(source, R.id.broadcastRecyclerView, "field 'broadcastRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the fragment's view fields are still
    // written through the local reference.
    MatchFactsBsFragment target = this.target;
    // The null check is what makes a repeated `unbind` fail with `IllegalStateException` instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer holds the fragment, and any later
    // `unbind` call hits the check above.
    this.target = null;

    // Nulling each reference lets the fragment drop the views of the old hierarchy. After this
    // point any fragment code that touches these fields gets a `NullPointerException` until a new
    // binding is created.
    target.refreshMatch = null;
    target.notAvailableLayout = null;
    target.gameNotStarted = null;
    target.teamName = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.stat1Name = null;
    target.stat1Home = null;
    target.stat1Away = null;
    target.stat2Name = null;
    target.stat2Home = null;
    target.stat2Away = null;
    target.stat3Name = null;
    target.stat3Home = null;
    target.stat3Away = null;
    target.stat4Name = null;
    target.stat4Home = null;
    target.stat4Away = null;
    target.stat5Name = null;
    target.stat5Home = null;
    target.stat5Away = null;
    target.stat6Name = null;
    target.stat6Home = null;
    target.stat6Away = null;
    target.stat7Name = null;
    target.stat7Home = null;
    target.stat7Away = null;
    target.stat8Name = null;
    target.stat8Home = null;
    target.stat8Away = null;
    target.stat9Name = null;
    target.stat9Home = null;
    target.stat9Away = null;
    target.stat10Name = null;
    target.stat10Home = null;
    target.stat10Away = null;
    target.runs = null;
    target.homeTeamRuns = null;
    target.awayTeamRuns = null;
    target.hits = null;
    target.homeTeamHits = null;
    target.awayTeamHits = null;
    target.bs = null;
    target.homeTeamBs = null;
    target.awayTeamBs = null;
    target.errors = null;
    target.homeTeamErrors = null;
    target.awayTeamErrors = null;
    target.boxScore = null;
    target.secondBase = null;
    target.thirdBase = null;
    target.firstBase = null;
    target.bases = null;
    target.b1 = null;
    target.b2 = null;
    target.b3 = null;
    target.ballCount = null;
    target.s1 = null;
    target.s2 = null;
    target.strikeCount = null;
    target.o1 = null;
    target.o2 = null;
    target.outCount = null;
    target.pitcher = null;
    target.pitcherImage = null;
    target.pitcherTeam = null;
    target.pitcherName = null;
    target.ipTitle = null;
    target.ipValue = null;
    target.ip = null;
    target.erTitle = null;
    target.erValue = null;
    target.er = null;
    target.hTitle = null;
    target.hValue = null;
    target.h = null;
    target.soTitle = null;
    target.soValue = null;
    target.so = null;
    target.npTitle = null;
    target.npValue = null;
    target.np = null;
    target.batter = null;
    target.batterImage = null;
    target.batterTeam = null;
    target.batterName = null;
    target.abTitle = null;
    target.abValue = null;
    target.ab = null;
    target.batterHTitle = null;
    target.batterHValue = null;
    target.batterH = null;
    target.bbTitle = null;
    target.bbValue = null;
    target.bb = null;
    target.rbiTitle = null;
    target.rbiValue = null;
    target.rbi = null;
    target.hrTitle = null;
    target.hrValue = null;
    target.hr = null;
    target.emptySpace = null;
    target.winIcon = null;
    target.winPitcher = null;
    target.winLayout = null;
    target.saveIcon = null;
    target.savePitcher = null;
    target.saveLayout = null;
    target.lossIcon = null;
    target.lossPitcher = null;
    target.lossLayout = null;
    target.gameEndedLayout = null;
    target.gameInProgressLayout = null;
    target.containerForDifferentLayouts = null;
    target.bsMatchSummaryLayout = null;
    target.score = null;
    target.stat10Layout = null;
    target.bsLayout = null;
    target.live = null;
    target.balls = null;
    target.strikes = null;
    target.outs = null;
    target.inning = null;
    target.topOrBottom = null;
    target.currentStatus = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.boxNumbers = null;
    target.notAvailableIcon = null;
    target.bsStatLayout = null;
    target.videoHighlightsLayout = null;
    target.videoHighLightsText = null;
    target.gotoVideoHighlightsLayout = null;
    target.gotoVideoHighlightsText = null;
    target.videoHighlightsDivider = null;
    target.gotoCheerLayout = null;
    target.cheerText = null;
    target.gotoCheerText = null;
    // Last of the 140 assignments, matching the constructor one for one. A field added to the
    // constructor must also be nulled here, or the fragment keeps that old view after unbinding.
    target.broadcastRecyclerView = null;
  }
}
