/*
 * Declares the sticker and SystemIdInfo operations that one DAO implementation provides; those
 * rows are inserted through the EntityAdapter modes 10 and 2.
 */
package com.selrabex.fotoaikeyboard.dao;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkGenerationalId;

import com.example.basemodule.room.db_entities.DownloadedStickerEntity;

import java.util.ArrayList;

/** The downloaded AI sticker table (and the SystemIdInfo rows the same DAO class serves). */
public interface StickerDao {
    void insertSystemIdInfo(SystemIdInfo systemIdInfo);

    long insertSticker(DownloadedStickerEntity stickerEntity);

    ArrayList<DownloadedStickerEntity> getAllStickers();

    boolean hasStickersInPack(String packId);

    ArrayList<DownloadedStickerEntity> getStickersByType(String type);

    void updatePosition(int stickerId, int newPosition);

    SystemIdInfo getSystemIdInfo(WorkGenerationalId id);
}
