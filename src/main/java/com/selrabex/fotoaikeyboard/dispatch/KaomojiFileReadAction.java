package com.selrabex.fotoaikeyboard.dispatch;

import com.google.gson.Gson;
import com.selrabex.emoji.kamoji.KamojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1;
import com.selrabex.fotoaikeyboard.kaomoji.KaomojiRepository;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reads the repository's kaomoji JSON file into a new list. The list is attached to the
 * repository before it is filled, and a read or parse error leaves it empty.
 */
public final class KaomojiFileReadAction implements Function0<Unit> {
    public final KaomojiRepository repository;

    public KaomojiFileReadAction(KaomojiRepository repository) {
        this.repository = repository;
    }

    @Override
    public Unit invoke() {
        ArrayList items = new ArrayList();
        repository.kaomojis = items;
        try (FileReader reader = new FileReader(repository.file)) {
            List parsed = new Gson().fromJson(reader,
                    new KamojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1().getType());
            if (parsed != null) items.addAll(parsed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
