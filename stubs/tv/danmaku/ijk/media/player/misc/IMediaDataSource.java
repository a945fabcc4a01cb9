// Stand-in for ijkplayer's IMediaDataSource (tv.danmaku.ijk:ijkplayer-java, not served). No player
// here reads from a data source, so it declares no reading members.
package tv.danmaku.ijk.media.player.misc;

public interface IMediaDataSource {
}
