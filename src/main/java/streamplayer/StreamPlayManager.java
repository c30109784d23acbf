/*
 * Keeps one process-wide registry that maps a numeric player id to its player, its Flutter texture
 * entry and its Surface, and hands out those ids. Callers take an id from getIndex, store objects
 * under it, look them up by id or find an id from a player, and remove them by id when done.
 */
package streamplayer;

import android.view.Surface;

import io.flutter.view.TextureRegistry;

import java.util.HashMap;
import java.util.Map;

import streamplayer.player.StreamPlayer;

/**
 * 管理播放器
 * 用单例对象管理播放器所需对象
 */

public class StreamPlayManager {
    private static StreamPlayManager streamPlayManager;

    /**
     * Empty array used only as the monitor for getInstance, so two threads cannot both see null
     * and each build a manager.
     */
    private static final byte[] getInstanceLock = {};

    public static StreamPlayManager getInstance() {
        synchronized (getInstanceLock) {
            if (streamPlayManager == null) {
                streamPlayManager = new StreamPlayManager();
            }
            return streamPlayManager;
        }
    }

    /**
     * The three maps share one long id per player; removing an absent id does nothing, and a
     * removed texture entry is released.
     */
    private Map<Long, StreamPlayer> streamPlayerMap = new HashMap<>();
    private Map<Long, TextureRegistry.SurfaceTextureEntry> surfaceTextureEntryMap = new HashMap<>();
    private Map<Long, Surface> surfaceMap = new HashMap<>();

    private long index = -1;
    /**
     * Pre-increments from -1, so successive calls return 0, 1, 2 and so on.
     */
    public long getIndex() {
        index += 1;
        return index;
    }

    public void saveSurfaceTextureEntry(long id, TextureRegistry.SurfaceTextureEntry textureEntry) {
        surfaceTextureEntryMap.put(id, textureEntry);
    }

    public void removeSurfaceTextureEntry(long id) {
        TextureRegistry.SurfaceTextureEntry textureEntry = surfaceTextureEntryMap.remove(id);
        if (textureEntry != null) {
            textureEntry.release();
        }
    }

    public void saveStreamPlayer(long id, StreamPlayer streamPlayer) {
        streamPlayerMap.put(id, streamPlayer);
    }

    public void removeStreamPlayer(long id) {
        streamPlayerMap.remove(id);
    }

    public void saveSurface(long id, Surface surface) {
        surfaceMap.put(id, surface);
    }

    public void removeSurface(long id) {
        surfaceMap.remove(id);
    }

    public StreamPlayer getStreamPlayerWithId(long id) {
        return streamPlayerMap.get(id);
    }

    public Surface getSurface(long id) {
        return surfaceMap.get(id);
    }

    /**
     * Reverse lookup by a linear scan with equals; returns null when the player is not stored, and
     * if one player sits under several ids, whichever key HashMap iteration reaches first is
     * returned.
     */
    public Long getStreamPlayerIdWithPlayer(StreamPlayer player) {
        for (Map.Entry<Long, StreamPlayer> entry : streamPlayerMap.entrySet()) {
            if (entry.getValue().equals(player)) {
                return entry.getKey();
            }
        }
        return null;
    }


}
