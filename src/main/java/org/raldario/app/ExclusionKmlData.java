/*
 * Supplies a fixed, hard-coded set of twelve named zones, each a tagged sequence of osmdroid
 * latitude/longitude points. Zone is a plain holder whose public fields are set by its constructor
 * and can be changed freely afterwards. getZones is the only producer and builds every list, zone
 * and point anew on each call, so no state is shared between calls. Points are added in path
 * order, so each zone's list traces an open line from its first point to its last, and the first
 * point is not repeated at the end.
 */
package org.raldario.app;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.util.GeoPoint;

/**
 * Has no instance state and declares no constructor, so the implicit public one exists but nothing
 * has to be created before calling the static getZones.
 */
public class ExclusionKmlData {
    /**
     * Static nested, so a Zone can be created without an enclosing ExclusionKmlData instance. It
     * overrides neither equals nor hashCode, so two zones holding identical data still compare
     * unequal by Object identity.
     */
    public static class Zone {
        /**
         * Label of the zone. The twelve names set in getZones are all distinct, and several
         * contain accented letters such as é, ã and ç.
         */
        public String name;
        /**
         * Held as plain text rather than an enum, so any check against it is a string comparison
         * that must match the exact upper-case spelling. In getZones the split follows latitude:
         * every point of a NORTH zone lies further north than every point of a SOUTH zone.
         */
        public String position; // "NORTH" / "SOUTH"
        /**
         * Ordered path of the zone; index order is the order the points were added, which is the
         * order they follow along the line.
         */
        public List<GeoPoint> points;

        /**
         * Performs no validation, so null or empty values would be stored as given. getZones
         * passes a non-null name, one of the two tags and a freshly built list of 31 or 32 points.
         */
        public Zone(String name, String position, List<GeoPoint> points) {
            this.name = name;
            this.position = position;
            // Keeps the caller's list object itself, not a copy, so later changes made through
            // that list are visible through this field and the reverse. This is why getZones
            // starts a new list for every zone.
            this.points = points;
        }
    }

    /**
     * Builds and returns a new mutable ArrayList of twelve zones in a fixed order. Each call
     * allocates 383 GeoPoint objects (31 for the first zone plus 32 for each of the other eleven)
     * and thirteen lists, so results from separate calls never share objects.
     */
    public static List<Zone> getZones() {
        // Insertion order here is the order callers see: one NORTH zone first, then six SOUTH
        // zones, then five NORTH zones.
        List<Zone> zones = new ArrayList<>();
        // Reused reference to the list being filled for the current zone. It is reassigned to a
        // new ArrayList before each zone rather than cleared; clearing it would empty the list
        // already stored in the previous Zone.
        List<GeoPoint> line;

        // First zone: a single arc of 31 points with no straight part. It is mirror-symmetric:
        // both endpoints sit at latitude 38.6943270044407, and their longitudes -9.19661346 and
        // -9.20005321 average to -9.19833333. That is the longitude of the middle, 16th point,
        // which is also the zone's southernmost point.
        line = new ArrayList<>();
        // Each GeoPoint takes latitude then longitude in degrees. Negative longitudes are west of
        // the prime meridian. This arc runs east to west, since longitude falls from this point to
        // the last one.
        line.add(new GeoPoint(38.6943270044407, -9.19661346041339));
        line.add(new GeoPoint(38.6941950340469, -9.19663672258909));
        line.add(new GeoPoint(38.6940655012987, -9.19667656681571));
        line.add(new GeoPoint(38.6939396722019, -9.19673260367041));
        line.add(new GeoPoint(38.6938187765637, -9.19680428546952));
        line.add(new GeoPoint(38.6937039959738, -9.19689091162144));
        line.add(new GeoPoint(38.6935964522556, -9.19699163547395));
        line.add(new GeoPoint(38.6934971965019, -9.19710547258907));
        line.add(new GeoPoint(38.6934071988021, -9.19723131036459));
        line.add(new GeoPoint(38.6933273387606, -9.19736791890827));
        line.add(new GeoPoint(38.6932583969002, -9.19751396305834));
        line.add(new GeoPoint(38.6932010470334, -9.19766801543284));
        line.add(new GeoPoint(38.6931558496766, -9.19782857038039));
        line.add(new GeoPoint(38.6931232465723, -9.19799405869585));
        line.add(new GeoPoint(38.6931035563713, -9.19816286295714));
        // Middle point of the arc and its lowest latitude, 38.6930969715183. The points before and
        // after it mirror each other in pairs around this longitude.
        line.add(new GeoPoint(38.6930969715183, -9.19833333333333));
        line.add(new GeoPoint(38.6931035563713, -9.19850380370953));
        line.add(new GeoPoint(38.6931232465723, -9.19867260797082));
        line.add(new GeoPoint(38.6931558496766, -9.19883809628627));
        line.add(new GeoPoint(38.6932010470334, -9.19899865123383));
        line.add(new GeoPoint(38.6932583969002, -9.19915270360833));
        line.add(new GeoPoint(38.6933273387606, -9.19929874775839));
        line.add(new GeoPoint(38.6934071988021, -9.19943535630208));
        line.add(new GeoPoint(38.6934971965019, -9.1995611940776));
        line.add(new GeoPoint(38.6935964522556, -9.19967503119272));
        line.add(new GeoPoint(38.6937039959738, -9.19977575504522));
        line.add(new GeoPoint(38.6938187765637, -9.19986238119715));
        line.add(new GeoPoint(38.6939396722019, -9.19993406299626));
        line.add(new GeoPoint(38.6940655012987, -9.19999009985096));
        line.add(new GeoPoint(38.6941950340469, -9.20002994407758));
        // Last point, at the same latitude as the first. Neighbouring points along the arc differ
        // by under 0.0002 degrees in each coordinate, about 20 m at most.
        line.add(new GeoPoint(38.6943270044407, -9.20005320625328));
        // Registers the first zone with the NORTH tag. Its name includes an accented letter, so
        // the source file must be compiled with an encoding that preserves it.
        zones.add(new Zone("E F Belém", "NORTH", line));
        // Every later zone follows one 32-point pattern: a 16-point arc, a single long straight
        // step, then another 16-point arc. Here the step from the 16th to the 17th point moves
        // longitude from -9.23880673 to -9.23436228, about 0.00444 degrees or roughly 390 m.
        line = new ArrayList<>();
        // This zone runs west to east, from longitude -9.24049220 at its first point to
        // -9.23259669 at its last.
        line.add(new GeoPoint(38.6759076136369, -9.24049219780983));
        line.add(new GeoPoint(38.6760485962962, -9.24048693267286));
        line.add(new GeoPoint(38.6761883769781, -9.24046281994154));
        line.add(new GeoPoint(38.6763254242163, -9.24042012379999));
        line.add(new GeoPoint(38.6764582364926, -9.24035931203609));
        line.add(new GeoPoint(38.6765853586878, -9.24028105091623));
        line.add(new GeoPoint(38.6767053980247, -9.24018619788563));
        line.add(new GeoPoint(38.676817039327, -9.24007579217394));
        line.add(new GeoPoint(38.6769190594294, -9.23995104340924));
        line.add(new GeoPoint(38.6770103405782, -9.2398133183651));
        line.add(new GeoPoint(38.6770898826782, -9.23966412598593));
        line.add(new GeoPoint(38.6771568142492, -9.23950510085465));
        line.add(new GeoPoint(38.6772104019752, -9.23933798528388));
        line.add(new GeoPoint(38.6772500587377, -9.23916461022679));
        line.add(new GeoPoint(38.677275350049, -9.23898687521677));
        // End of the first arc. The next point is reached by the zone's one straight segment, not
        // by another short arc step.
        line.add(new GeoPoint(38.6772859988122, -9.2388067275558));
        // Start of the second arc, which curves back round to the last point.
        line.add(new GeoPoint(38.6773665543677, -9.23436228315644));
        line.add(new GeoPoint(38.6773624439126, -9.23418169637675));
        line.add(new GeoPoint(38.6773436192743, -9.23400264922762));
        line.add(new GeoPoint(38.6773102866995, -9.2338271033871));
        line.add(new GeoPoint(38.6772628113868, -9.23365698217215));
        line.add(new GeoPoint(38.6772017134857, -9.2334941494664));
        line.add(new GeoPoint(38.6771276623975, -9.23334038929904));
        line.add(new GeoPoint(38.6770414694416, -9.23319738629866));
        line.add(new GeoPoint(38.6769440789659, -9.23306670723604));
        line.add(new GeoPoint(38.6768365580009, -9.23294978385834));
        line.add(new GeoPoint(38.6767200845688, -9.23284789720256));
        line.add(new GeoPoint(38.6765959347769, -9.23276216356021));
        line.add(new GeoPoint(38.6764654688362, -9.23269352224703));
        line.add(new GeoPoint(38.676330116159, -9.2326427253116));
        line.add(new GeoPoint(38.6761913596974, -9.23261032929579));
        line.add(new GeoPoint(38.6760507196964, -9.23259668913711));
        // SOUTH tag. All 32 points of this zone lie between latitudes 38.6759 and 38.6774, well
        // south of the lowest NORTH point at 38.6931.
        zones.add(new Zone("Term. Trafaria", "SOUTH", line));
        // Third zone, same 16 + 16 layout. Its straight step runs from longitude -9.23138813 to
        // -9.22732980, about 0.00406 degrees east, while latitude rises only about 0.00044
        // degrees.
        line = new ArrayList<>();
        // The path starts at longitude -9.23286263 and ends at -9.22538459, so this zone also runs
        // west to east.
        line.add(new GeoPoint(38.6746745919259, -9.23286262616127));
        line.add(new GeoPoint(38.6748151321313, -9.23287786054927));
        line.add(new GeoPoint(38.674956145658, -9.23287419456943));
        line.add(new GeoPoint(38.6750960875325, -9.23285166838699));
        line.add(new GeoPoint(38.6752334245222, -9.23281052880352));
        line.add(new GeoPoint(38.6753666519344, -9.2327512265529));
        line.add(new GeoPoint(38.6754943101015, -9.23267441136301));
        line.add(new GeoPoint(38.6756150003742, -9.23258092483713));
        line.add(new GeoPoint(38.6757274004443, -9.23247179123321));
        line.add(new GeoPoint(38.6758302788334, -9.23234820624186));
        line.add(new GeoPoint(38.6759225083841, -9.23221152388609));
        line.add(new GeoPoint(38.6760030786103, -9.2320632416864));
        line.add(new GeoPoint(38.6760711067677, -9.2319049842536));
        line.add(new GeoPoint(38.6761258475256, -9.23173848548925));
        line.add(new GeoPoint(38.6761667011327, -9.23156556958864));
        line.add(new GeoPoint(38.6761932199884, -9.23138813105456));
        // First point of the second arc. The change from the previous point is many times larger
        // than any arc step, which marks the straight segment.
        line.add(new GeoPoint(38.6766293310995, -9.22732979915514));
        line.add(new GeoPoint(38.6766412246577, -9.22714978094455));
        line.add(new GeoPoint(38.6766383626101, -9.22696915645568));
        line.add(new GeoPoint(38.6766207763138, -9.22678990464823));
        line.add(new GeoPoint(38.6765886584479, -9.22661398944252));
        line.add(new GeoPoint(38.6765423609026, -9.22644333820235));
        line.add(new GeoPoint(38.6764823909235, -9.22627982061842));
        line.add(new GeoPoint(38.6764094055541, -9.2261252282236));
        line.add(new GeoPoint(38.6763242044375, -9.22598125476452));
        line.add(new GeoPoint(38.6762277210549, -9.22584947764452));
        line.add(new GeoPoint(38.6761210124985, -9.22573134064131));
        line.add(new GeoPoint(38.6760052478895, -9.22562813808861));
        line.add(new GeoPoint(38.6758816955693, -9.22554100069519));
        line.add(new GeoPoint(38.6757517092028, -9.22547088315657));
        line.add(new GeoPoint(38.6756167129479, -9.22541855369517));
        line.add(new GeoPoint(38.6754781858518, -9.22538458564352));
        // SOUTH tag. The name is kept as one opaque string even though it reads as two labels
        // joined together.
        zones.add(new Zone("Ter. Fl. Trafaria e Ter. OZ", "SOUTH", line));
        // Fourth zone. Its straight step goes from (38.67852527, -9.21269125) to (38.67958360,
        // -9.20695237): 0.00574 degrees of longitude, roughly 500 m, and 0.00106 degrees of
        // latitude, roughly 120 m.
        line = new ArrayList<>();
        line.add(new GeoPoint(38.6769041105027, -9.21397424010285));
        line.add(new GeoPoint(38.6770428841622, -9.21400651556467));
        line.add(new GeoPoint(38.6771835313852, -9.21402003321703));
        line.add(new GeoPoint(38.6773245112114, -9.2140146449577));
        line.add(new GeoPoint(38.6774642790363, -9.21399040982156));
        line.add(new GeoPoint(38.6776013035343, -9.21394759333385));
        line.add(new GeoPoint(38.6777340834364, -9.21388666460096));
        line.add(new GeoPoint(38.6778611639782, -9.21380829117085));
        line.add(new GeoPoint(38.6779811528387, -9.21371333171921));
        line.add(new GeoPoint(38.6780927353948, -9.21360282664166));
        line.add(new GeoPoint(38.6781946891246, -9.21347798665497));
        line.add(new GeoPoint(38.6782858970018, -9.21334017953214));
        line.add(new GeoPoint(38.6783653597338, -9.21319091511686));
        line.add(new GeoPoint(38.6784322067102, -9.2130318287813));
        line.add(new GeoPoint(38.6784857055417, -9.21286466350863));
        line.add(new GeoPoint(38.6785252700837, -9.21269125079657));
        // Opening point of the second arc, after the zone's straight segment.
        line.add(new GeoPoint(38.6795836034171, -9.20695236777514));
        line.add(new GeoPoint(38.6796088001923, -9.20677460494116));
        line.add(new GeoPoint(38.6796193531397, -9.20659444215627));
        line.add(new GeoPoint(38.6796151466388, -9.20641385332165));
        line.add(new GeoPoint(38.6795962267769, -9.20623481700635));
        line.add(new GeoPoint(38.6795628008441, -9.20605929476972));
        line.add(new GeoPoint(38.6795152350618, -9.2058892096701));
        line.add(new GeoPoint(38.6794540505708, -9.20572642519545));
        line.add(new GeoPoint(38.679379917721, -9.20557272484653));
        line.add(new GeoPoint(38.6792936487276, -9.20542979259653));
        line.add(new GeoPoint(38.6791961887716, -9.20529919444109));
        line.add(new GeoPoint(38.6790886056448, -9.20518236124093));
        line.add(new GeoPoint(38.6789720780503, -9.20508057304504));
        line.add(new GeoPoint(38.678847882689, -9.2049949450662));
        line.add(new GeoPoint(38.678717380271, -9.20492641546245));
        line.add(new GeoPoint(38.6785820006084, -9.20487573505849));
        // SOUTH tag. This zone ends at longitude -9.20487574, west of where the next SOUTH zone
        // begins at -9.19809612.
        zones.add(new Zone("EF Porto Brandão e Terminal", "SOUTH", line));
        // Fifth zone. Its straight step is short and nearly east-west: longitude moves from
        // -9.19645848 to -9.19396959, about 0.00249 degrees, while latitude rises only about
        // 0.0001 degrees.
        line = new ArrayList<>();
        line.add(new GeoPoint(38.6783798823842, -9.19809612207538));
        line.add(new GeoPoint(38.6785209245583, -9.19809569494702));
        line.add(new GeoPoint(38.6786611592341, -9.19807638509083));
        line.add(new GeoPoint(38.6787990499713, -9.19803840406964));
        line.add(new GeoPoint(38.67893308601, -9.19798216801145));
        line.add(new GeoPoint(38.6790617988234, -9.19790829305029));
        line.add(new GeoPoint(38.6791837782069, -9.1978175885757));
        line.add(new GeoPoint(38.6792976877289, -9.19771104836488));
        line.add(new GeoPoint(38.6794022793729, -9.19758983969467));
        line.add(new GeoPoint(38.6794964072109, -9.19745529055263));
        line.add(new GeoPoint(38.6795790399586, -9.19730887508731));
        line.add(new GeoPoint(38.6796492722743, -9.1971521974572));
        line.add(new GeoPoint(38.6797063346781, -9.19698697425519));
        line.add(new GeoPoint(38.6797496019823, -9.19681501570126));
        line.add(new GeoPoint(38.6797786001414, -9.19663820580932));
        line.add(new GeoPoint(38.6797930114453, -9.19645848174554));
        // Start of the second arc of the fifth zone.
        line.add(new GeoPoint(38.6798902336675, -9.19396959297382));
        line.add(new GeoPoint(38.6798899002231, -9.19378892358723));
        line.add(new GeoPoint(38.6798748256837, -9.19360928857357));
        line.add(new GeoPoint(38.679845175209, -9.19343265605166));
        line.add(new GeoPoint(38.6798012736558, -9.19326096124434));
        line.add(new GeoPoint(38.6797436020188, -9.19309608527588));
        line.add(new GeoPoint(38.6796727921604, -9.19293983456187));
        line.add(new GeoPoint(38.6795896198884, -9.19279392101785));
        line.add(new GeoPoint(38.6794949964555, -9.19265994330312));
        line.add(new GeoPoint(38.6793899585758, -9.19253936930558));
        line.add(new GeoPoint(38.6792756570664, -9.19243352005917));
        line.add(new GeoPoint(38.6791533442385, -9.19234355527039));
        line.add(new GeoPoint(38.679024360177, -9.19227046061228));
        line.add(new GeoPoint(38.6788901180583, -9.19221503692522));
        line.add(new GeoPoint(38.6787520886671, -9.19217789144272));
        line.add(new GeoPoint(38.6786117842825, -9.19215943113845));
        // SOUTH tag, stored as the same exact upper-case text as the other SOUTH zones.
        zones.add(new Zone("Term. Repsol", "SOUTH", line));
        // Sixth zone. Its straight step runs from (38.68044676, -9.18741631) to (38.68156065,
        // -9.18236353), about 0.00505 degrees east and 0.00111 degrees north.
        line = new ArrayList<>();
        line.add(new GeoPoint(38.6787838066686, -9.18860833361809));
        line.add(new GeoPoint(38.6789213610132, -9.18864826639985));
        line.add(new GeoPoint(38.6790614203742, -9.18866956218564));
        line.add(new GeoPoint(38.6792024502323, -9.18867198765437));
        line.add(new GeoPoint(38.6793429054345, -9.18865551623209));
        line.add(new GeoPoint(38.6794812471245, -9.18862032838316));
        line.add(new GeoPoint(38.6796159596017, -9.18856680963301));
        line.add(new GeoPoint(38.679745566928, -9.18849554634426));
        line.add(new GeoPoint(38.6798686490983, -9.18840731929243));
        line.add(new GeoPoint(38.6799838575988, -9.18830309511155));
        line.add(new GeoPoint(38.6800899301809, -9.18818401570356));
        line.add(new GeoPoint(38.6801857046913, -9.18805138572737));
        line.add(new GeoPoint(38.6802701318043, -9.18790665830476));
        line.add(new GeoPoint(38.6803422865189, -9.18775141909965));
        line.add(new GeoPoint(38.6804013782928, -9.18758736894527));
        line.add(new GeoPoint(38.6804467597044, -9.18741630520943));
        // Start of the sixth zone's second arc.
        line.add(new GeoPoint(38.6815606485932, -9.18236353473247));
        line.add(new GeoPoint(38.6815918224341, -9.18218732888283));
        line.add(new GeoPoint(38.6816084471571, -9.18200791412999));
        line.add(new GeoPoint(38.6816103406184, -9.18182725617953));
        line.add(new GeoPoint(38.6815974820728, -9.18164733435777));
        line.add(new GeoPoint(38.6815700124011, -9.18147011992582));
        line.add(new GeoPoint(38.681528232567, -9.1812975544821));
        line.add(new GeoPoint(38.6814726003189, -9.18113152868971));
        line.add(new GeoPoint(38.6814037251755, -9.18097386156198));
        line.add(new GeoPoint(38.6813223617472, -9.18082628053295));
        line.add(new GeoPoint(38.6812294014687, -9.18069040253127));
        line.add(new GeoPoint(38.6811258628324, -9.18056771626475));
        line.add(new GeoPoint(38.6810128802292, -9.1804595659098));
        line.add(new GeoPoint(38.6808916915201, -9.18036713638435));
        line.add(new GeoPoint(38.680763624474, -9.18029144036561));
        line.add(new GeoPoint(38.6806300822202, -9.18023330719501));
        // SOUTH tag. The path runs west to east, from -9.18860833 to -9.18023331.
        zones.add(new Zone("Term. Banática", "SOUTH", line));
        // Seventh and last SOUTH zone. Its straight step from -9.14951975 to -9.14736419 is about
        // 0.00216 degrees of longitude, with latitude rising about 0.0003 degrees.
        line = new ArrayList<>();
        line.add(new GeoPoint(38.6879461523558, -9.15091941531333));
        line.add(new GeoPoint(38.6880861382059, -9.15094149275602));
        line.add(new GeoPoint(38.6882271585122, -9.15094470307704));
        line.add(new GeoPoint(38.6883676682267, -9.15092901110345));
        line.add(new GeoPoint(38.6885061278956, -9.1508945887598));
        line.add(new GeoPoint(38.6886410205259, -9.15084181318448));
        line.add(new GeoPoint(38.6887708682056, -9.15077126259774));
        line.add(new GeoPoint(38.6888942482963, -9.15068370996657));
        line.add(new GeoPoint(38.6890098090201, -9.15058011453593));
        line.add(new GeoPoint(38.6891162842693, -9.15046161131903));
        line.add(new GeoPoint(38.689212507479, -9.15032949866191));
        line.add(new GeoPoint(38.6892974244074, -9.15018522401849));
        line.add(new GeoPoint(38.689370104687, -9.15003036809195));
        line.add(new GeoPoint(38.6894297520173, -9.14986662751623));
        line.add(new GeoPoint(38.6894757128898, -9.14969579626735));
        line.add(new GeoPoint(38.6895074837476, -9.14951974600821));
        // Start of the second arc of the seventh zone.
        line.add(new GeoPoint(38.6898047059698, -9.14736419170019));
        line.add(new GeoPoint(38.6898219387246, -9.14718485052925));
        line.add(new GeoPoint(38.6898244445707, -9.14700418407727));
        line.add(new GeoPoint(38.6898121960537, -9.1468241717637));
        line.add(new GeoPoint(38.6897853273708, -9.14664678584111));
        line.add(new GeoPoint(38.6897441329009, -9.14647396978681));
        line.add(new GeoPoint(38.6896890639793, -9.14630761700963));
        line.add(new GeoPoint(38.6896207239526, -9.14614955010542));
        line.add(new GeoPoint(38.6895398615684, -9.14600150088826));
        line.add(new GeoPoint(38.689447362772, -9.14586509141636));
        line.add(new GeoPoint(38.6893442409995, -9.14574181622043));
        line.add(new GeoPoint(38.6892316260745, -9.14563302592931));
        line.add(new GeoPoint(38.6891107518299, -9.14553991247221));
        line.add(new GeoPoint(38.6889829425892, -9.14546349601965));
        line.add(new GeoPoint(38.688849598657, -9.14540461380626));
        line.add(new GeoPoint(38.6887121809775, -9.1453639109579));
        // Last SOUTH zone. Its highest latitude, 38.68982444 at the 19th point, is still below the
        // first zone's lowest point at 38.69309697, so the tags separate the zones cleanly by
        // latitude.
        zones.add(new Zone("E F Cacilhas", "SOUTH", line));
        // Eighth zone, back on the NORTH side. Its straight step goes from (38.69633651,
        // -9.17503203) to (38.69987818, -9.15671534): about 0.0183 degrees east (roughly 1.6 km)
        // and 0.0035 degrees north (roughly 0.4 km).
        line = new ArrayList<>();
        // Runs west to east, from longitude -9.17712308 here to -9.15545462 at its last point.
        line.add(new GeoPoint(38.697320405362, -9.17712307611225));
        line.add(new GeoPoint(38.6971854645261, -9.17707049623447));
        line.add(new GeoPoint(38.6970555523702, -9.17700013142692));
        line.add(new GeoPoint(38.6969320922391, -9.17691275262115));
        line.add(new GeoPoint(38.6968164367878, -9.17680931715766));
        line.add(new GeoPoint(38.6967098531617, -9.17669095829701));
        line.add(new GeoPoint(38.6966135091133, -9.17655897280366));
        line.add(new GeoPoint(38.6965284602081, -9.17641480673829));
        line.add(new GeoPoint(38.6964556382597, -9.17626003961448));
        line.add(new GeoPoint(38.6963958411207, -9.17609636709323));
        line.add(new GeoPoint(38.696349723941, -9.17592558240493));
        line.add(new GeoPoint(38.69631779199, -9.17574955670236));
        line.add(new GeoPoint(38.696300395121, -9.17557021855997));
        line.add(new GeoPoint(38.6962977239375, -9.17538953284395));
        line.add(new GeoPoint(38.6963098077058, -9.17520947918484));
        line.add(new GeoPoint(38.6963365140335, -9.1750320302882));
        // Start of the second arc, reached by the long straight step described above.
        line.add(new GeoPoint(38.6998781807002, -9.15671534306026));
        line.add(new GeoPoint(38.6999192169872, -9.15654243453092));
        line.add(new GeoPoint(38.6999741336313, -9.1563759695786));
        line.add(new GeoPoint(38.7000423289543, -9.15621777202815));
        line.add(new GeoPoint(38.7001230557939, -9.15606957512504));
        line.add(new GeoPoint(38.7002154296901, -9.15593300254555));
        line.add(new GeoPoint(38.7003184385751, -9.15580955060744));
        line.add(new GeoPoint(38.7004309538619, -9.15570057187598));
        line.add(new GeoPoint(38.7005517428096, -9.15560726034495));
        line.add(new GeoPoint(38.7006794820291, -9.15553063835503));
        line.add(new GeoPoint(38.7008127719829, -9.15547154539276));
        line.add(new GeoPoint(38.7009501523183, -9.155430628893));
        line.add(new GeoPoint(38.7010901178676, -9.15540833714549));
        line.add(new GeoPoint(38.701231135139, -9.15540491438327));
        line.add(new GeoPoint(38.7013716591177, -9.15542039810686));
        line.add(new GeoPoint(38.7015101501936, -9.15545461867332));
        // NORTH tag, the second of the six NORTH zones.
        zones.add(new Zone("Term. Alcântara", "NORTH", line));
        // Ninth zone. Its straight step runs from longitude -9.14647682 to -9.14389348, about
        // 0.00258 degrees east, with latitude rising about 0.00048 degrees.
        line = new ArrayList<>();
        line.add(new GeoPoint(38.7038725979708, -9.14855513887873));
        line.add(new GeoPoint(38.7037372472188, -9.14850431352278));
        line.add(new GeoPoint(38.7036067838796, -9.14843563706692));
        line.add(new GeoPoint(38.7034826373369, -9.14834986194476));
        line.add(new GeoPoint(38.7033661677662, -9.14824792792651));
        line.add(new GeoPoint(38.7032586512324, -9.14813095182258));
        line.add(new GeoPoint(38.7031612657092, -9.14800021524767));
        line.add(new GeoPoint(38.7030750781728, -9.14785715057903));
        line.add(new GeoPoint(38.7030010329118, -9.14770332526313));
        line.add(new GeoPoint(38.7029399411817, -9.1475404246423));
        line.add(new GeoPoint(38.7028924723161, -9.14737023348984));
        line.add(new GeoPoint(38.702859146394, -9.14719461645563));
        line.add(new GeoPoint(38.7028403285412, -9.14701549763666));
        line.add(new GeoPoint(38.7028362249298, -9.14683483949617));
        line.add(new GeoPoint(38.7028468805201, -9.14665462136256));
        line.add(new GeoPoint(38.702872178567, -9.14647681774343));
        // Start of the ninth zone's second arc.
        line.add(new GeoPoint(38.7033499563448, -9.14389348174956));
        line.add(new GeoPoint(38.7033896196777, -9.14372003953967));
        line.add(new GeoPoint(38.7034432137369, -9.1435528601962));
        line.add(new GeoPoint(38.7035101513345, -9.14339377537103));
        line.add(new GeoPoint(38.7035896990883, -9.14324452803079));
        line.add(new GeoPoint(38.7036809854564, -9.14310675336058));
        line.add(new GeoPoint(38.7037830102864, -9.1429819608485));
        line.add(new GeoPoint(38.7038946557727, -9.14287151774744));
        line.add(new GeoPoint(38.704014698704, -9.14277663409512));
        line.add(new GeoPoint(38.704141823865, -9.1426983494567));
        line.add(new GeoPoint(38.7042746384457, -9.14263752153506));
        line.add(new GeoPoint(38.7044116873019, -9.14259481677363));
        line.add(new GeoPoint(38.7045514688974, -9.14257070305472));
        line.add(new GeoPoint(38.704692451756, -9.14256544457327));
        line.add(new GeoPoint(38.70483309124, -9.14257909894232));
        line.add(new GeoPoint(38.7049718464736, -9.14261151656173));
        // NORTH tag. The path ends at longitude -9.14261152, west of the next zone's start at
        // -9.13656147.
        zones.add(new Zone("Term. Cais do Sodré", "NORTH", line));
        // Tenth zone. Its straight step goes from (38.70455635, -9.13432975) to (38.70548413,
        // -9.13124085), about 0.00309 degrees east and 0.00093 degrees north.
        line = new ArrayList<>();
        line.add(new GeoPoint(38.7053298674766, -9.13656147248642));
        line.add(new GeoPoint(38.705201070285, -9.13648781105213));
        line.add(new GeoPoint(38.7050789872623, -9.13639730103814));
        line.add(new GeoPoint(38.7049649559755, -9.1362909340911));
        line.add(new GeoPoint(38.7048602257754, -9.13616987558956));
        line.add(new GeoPoint(38.704765944108, -9.13603545187579));
        line.add(new GeoPoint(38.7046831439429, -9.13588913572411));
        line.add(new GeoPoint(38.704612732456, -9.13573253020492));
        line.add(new GeoPoint(38.7045554810904, -9.13556735112105));
        line.add(new GeoPoint(38.7045120171039, -9.1353954082091));
        line.add(new GeoPoint(38.7044828166971, -9.13521858531161));
        line.add(new GeoPoint(38.7044681997959, -9.13503881973724));
        line.add(new GeoPoint(38.7044683265459, -9.13485808103524));
        line.add(new GeoPoint(38.7044831955586, -9.13467834941666));
        line.add(new GeoPoint(38.7045126439258, -9.13450159405871));
        line.add(new GeoPoint(38.7045563490051, -9.13432975153009));
        // Start of the tenth zone's second arc.
        line.add(new GeoPoint(38.7054841267829, -9.13124085459295));
        line.add(new GeoPoint(38.7055416097324, -9.13107580549473));
        line.add(new GeoPoint(38.7056122407568, -9.13091936036919));
        line.add(new GeoPoint(38.7056952460078, -9.13077323326185));
        line.add(new GeoPoint(38.7057897160625, -9.13063902517188));
        line.add(new GeoPoint(38.7058946158872, -9.13051820651119));
        line.add(new GeoPoint(38.7060087961775, -9.13041210099432));
        line.add(new GeoPoint(38.7061310059503, -9.13032187113552));
        line.add(new GeoPoint(38.7062599062497, -9.130248505512));
        line.add(new GeoPoint(38.706394084817, -9.13019280793288));
        line.add(new GeoPoint(38.7065320715638, -9.13015538863249));
        line.add(new GeoPoint(38.7066723546784, -9.13013665758453));
        line.add(new GeoPoint(38.7068133971897, -9.13013682001027));
        line.add(new GeoPoint(38.7069536538063, -9.13015587413014));
        line.add(new GeoPoint(38.7070915878475, -9.13019361118322));
        line.add(new GeoPoint(38.707225688079, -9.13024961771445));
        // NORTH tag, stored as the same exact upper-case text as the other NORTH zones.
        zones.add(new Zone("Term. Terreiro do Paço", "NORTH", line));
        // Eleventh zone, whose straight step is the longest in the data. It runs from
        // (38.70676396, -9.12645779) to (38.72618619, -9.10374633): about 0.0194 degrees north
        // (roughly 2.2 km) and 0.0227 degrees east (roughly 2.0 km), about 2.9 km in all.
        line = new ArrayList<>();
        line.add(new GeoPoint(38.7066768576287, -9.12889724936828));
        line.add(new GeoPoint(38.7065873715261, -9.12875754291859));
        line.add(new GeoPoint(38.7065097712747, -9.12860661501434));
        line.add(new GeoPoint(38.7064449070791, -9.12844611925326));
        line.add(new GeoPoint(38.7063934896051, -9.12827781406048));
        line.add(new GeoPoint(38.7063560821932, -9.12810354342291));
        line.add(new GeoPoint(38.7063330946869, -9.12792521668612));
        line.add(new GeoPoint(38.7063247789421, -9.12774478763517));
        line.add(new GeoPoint(38.7063312260679, -9.12756423308849));
        line.add(new GeoPoint(38.7063523654281, -9.12738553123948));
        line.add(new GeoPoint(38.7063879654156, -9.127210639983));
        line.add(new GeoPoint(38.7064376359894, -9.12704147546424));
        line.add(new GeoPoint(38.7065008329483, -9.12687989108507));
        line.add(new GeoPoint(38.7065768638932, -9.12672765719777));
        line.add(new GeoPoint(38.7066648958132, -9.12658644170867));
        line.add(new GeoPoint(38.7067639642122, -9.1264577918042));
        // Start of the second arc, about 2.9 km from the previous point.
        line.add(new GeoPoint(38.7261861864344, -9.10374633402463));
        line.add(new GeoPoint(38.7262952058982, -9.1036316280536));
        line.add(new GeoPoint(38.7264129819867, -9.10353215772329));
        line.add(new GeoPoint(38.7265382243205, -9.10344901285144));
        line.add(new GeoPoint(38.7266695607184, -9.10338310439067));
        line.add(new GeoPoint(38.7268055522313, -9.10333515444788));
        line.add(new GeoPoint(38.7269447089077, -9.10330568837266));
        line.add(new GeoPoint(38.7270855061181, -9.1032950290015));
        line.add(new GeoPoint(38.7272264012586, -9.10330329312071));
        line.add(new GeoPoint(38.7273658506526, -9.10333039018687));
        line.add(new GeoPoint(38.7275023264634, -9.10337602331884));
        line.add(new GeoPoint(38.7276343334335, -9.10343969255049));
        line.add(new GeoPoint(38.7277604252668, -9.10352070030838));
        line.add(new GeoPoint(38.7278792204749, -9.10361815905458));
        line.add(new GeoPoint(38.7279894175125, -9.10373100101066));
        line.add(new GeoPoint(38.7280898090379, -9.10385798985654));
        // NORTH tag. The path ends at latitude 38.72808981, far north of where it began.
        zones.add(new Zone("Term Cruzeiros e Contentores", "NORTH", line));
        // Twelfth zone. It is the only zone whose straight step changes latitude more than
        // longitude in degrees: from (38.74850035, -9.09148801) to (38.75100868, -9.09101295),
        // that is 0.00251 degrees north against 0.00048 degrees east.
        line = new ArrayList<>();
        line.add(new GeoPoint(38.7473642086421, -9.0934496533653));
        line.add(new GeoPoint(38.7473509324357, -9.09326960903804));
        line.add(new GeoPoint(38.747352406462, -9.09308877162568));
        line.add(new GeoPoint(38.7473686145711, -9.09290912242075));
        line.add(new GeoPoint(38.7473993791837, -9.09273262969754));
        line.add(new GeoPoint(38.7474443632362, -9.09256122714724));
        line.add(new GeoPoint(38.7475030738739, -9.09239679269208));
        line.add(new GeoPoint(38.7475748678509, -9.09224112791035));
        line.add(new GeoPoint(38.7476589585772, -9.09209593829798));
        line.add(new GeoPoint(38.7477544247372, -9.09196281458274));
        line.add(new GeoPoint(38.7478602203838, -9.09184321529592));
        line.add(new GeoPoint(38.7479751863977, -9.09173845079232));
        line.add(new GeoPoint(38.7480980631872, -9.09164966889378));
        line.add(new GeoPoint(38.7482275044885, -9.09157784231335));
        line.add(new GeoPoint(38.7483620921155, -9.09152375799807));
        line.add(new GeoPoint(38.7485003514981, -9.09148800850704));
        // Start of the last arc in the data.
        line.add(new GeoPoint(38.7510086848314, -9.09101294845098));
        line.add(new GeoPoint(38.7511491011709, -9.09099592486495));
        line.add(new GeoPoint(38.7512901360364, -9.09099781495402));
        line.add(new GeoPoint(38.7514302442205, -9.09101859800998));
        line.add(new GeoPoint(38.7515678906686, -9.09105804632931));
        line.add(new GeoPoint(38.7517015672973, -9.09111572770797));
        line.add(new GeoPoint(38.7518298095176, -9.09119101017671));
        line.add(new GeoPoint(38.7519512122808, -9.09128306892506));
        line.add(new GeoPoint(38.7520644454729, -9.09139089533808));
        line.add(new GeoPoint(38.7521682684874, -9.09151330804705));
        line.add(new GeoPoint(38.7522615438175, -9.0916489658727));
        line.add(new GeoPoint(38.7523432495192, -9.09179638251951));
        line.add(new GeoPoint(38.7524124904078, -9.09195394285985));
        line.add(new GeoPoint(38.7524685078656, -9.09211992062966));
        line.add(new GeoPoint(38.7525106881536, -9.09229249734175));
        line.add(new GeoPoint(38.7525385691357, -9.09246978220956));
        // NORTH tag on the final zone, making six NORTH and six SOUTH zones in total.
        zones.add(new Zone("Cais da Matinha", "NORTH", line));
        // Hands the caller a list it alone holds. Adding, removing or editing zones in it affects
        // only this result, because the next call builds everything again.
        return zones;
    }
}
