package app.cache.token;

import builtins.ComparatorUtils;

import checkpoints.CheckpointService;

import serializers.CachedCapture;

import serializers.StringSerializer;

import timing.TimeSpan;

import timing.TimeSpanUnit;

public abstract class CacheConstants {

    public static final long EXPIRY_MILLIS;

    public static final CachedCapture EXPIRY_SERIALIZER;

    static {
        int marker = TimeSpan.marker;
        // Expiry is 25 hours, converted by CheckpointService.toDuration.
        EXPIRY_MILLIS = CheckpointService.toDuration(25, TimeSpanUnit.HOURS);
        // Serializes a map from string keys to StoredToken values.
        EXPIRY_SERIALIZER = ComparatorUtils.mapSerializer(StringSerializer.INSTANCE, StoredToken.Companion.serializer());
    }
}
