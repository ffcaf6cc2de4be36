/*
 * Decodes parcels into the cast library's value types: one creator class serves 29 explicit type
 * ids plus a fallback, and the id given at construction decides which type createFromParcel builds
 * and which array type newArray allocates. Every branch of createFromParcel follows one pattern.
 * It takes an end offset from Utf8.validateObjectHeader, reads a header int per field, dispatches
 * on the header's low 16 bits as a field id, and mostly hands the header to a typed Utf8 reader.
 * It then passes the end offset to Utf8.ensureAtEnd and calls the target constructor. Fields the
 * parcel omits keep the defaults set before the loop, and several branches turn a string field
 * into a JSONObject after the loop.
 */
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.internal.zzz;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.regex.Pattern;

import okio.Utf8;

import org.json.JSONException;
import org.json.JSONObject;

// One creator shared by many parcelable types; $r8$classId selects the type.
public final class zza implements Parcelable.Creator {
    /**
     * Fixed at construction, so one instance decodes a single type for its whole life;
     * createFromParcel and newArray both switch on it with the same mapping, and any value outside
     * 0 to 28, negative ones included, lands in their default branches, which build
     * VastAdsRequest.
     */
    public final int $r8$classId;

    /**
     * Takes the id without any range check; an unknown id is not rejected here but selects the
     * VastAdsRequest branch later.
     */
    public zza(int i) {
        this.$r8$classId = i;
    }

    /**
     * Consumes fields from the parcel's current position until the cursor reaches the end offset
     * from the header, then builds one object; its runtime class depends only on $r8$classId,
     * never on the parcel content.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Copied once into a local; the field is final, so this only gives the switch a shorter
        // name.
        int classId = this.$r8$classId;
        // These six locals are shared by several branches (intValue alone serves ImageHints,
        // NotificationAction, zzz, zzbu, LaunchOptions, MediaMetadata and TextTrackStyle); one
        // call runs exactly one branch, so nothing leaks between types, and these initial values
        // are what a constructor gets when the parcel lacks that field.
        float firstFloat = 0.0f;
        int intValue = 0;
        JSONObject jsonObject = null;
        ArrayList webImages = null;
        zzat firstTriple = null;
        String str = null;
        // Each case body below is a braced block ending in a return, so no case falls through into
        // the next one.
        switch (classId) {
            // AdBreakClipInfo: field ids 2 to 13 map to constructor arguments in the same order,
            // nine strings, two longs and a nested VastAdsRequest.
            case 0: {
                // The returned value is used as an absolute end offset in the parcel, not as a
                // length: the loop compares it against dataPosition.
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                VastAdsRequest vastAdsRequest = null;
                String stringField2 = null;
                String stringField3 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                String stringField9 = null;
                String stringField10 = null;
                String stringField12 = null;
                // Longs default to 0 and strings to null, which is what the constructor receives
                // for any id the parcel does not contain.
                long longField11 = 0;
                long longField4 = 0;
                // The loop ends only once the cursor reaches the end offset, so it relies on every
                // read, skips included, moving the cursor forward.
                while (parcel.dataPosition() < validateObjectHeader) {
                    // The header int is passed whole to the readers; only its low 16 bits, kept by
                    // the char cast below, choose the field, so a header of 0x00080005 dispatches
                    // as field 5.
                    int readInt = parcel.readInt();
                    // A repeated id simply overwrites the earlier value, so the last occurrence in
                    // the parcel wins; ids may also arrive in any order since dispatch is by id,
                    // not by position.
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = Utf8.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = Utf8.createString(parcel, readInt);
                            break;
                        case 4:
                            longField4 = Utf8.readLong(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = Utf8.createString(parcel, readInt);
                            break;
                        case 6:
                            stringField6 = Utf8.createString(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = Utf8.createString(parcel, readInt);
                            break;
                        case 8:
                            stringField8 = Utf8.createString(parcel, readInt);
                            break;
                        case 9:
                            stringField9 = Utf8.createString(parcel, readInt);
                            break;
                        case 10:
                            stringField10 = Utf8.createString(parcel, readInt);
                            break;
                        case 11:
                            longField11 = Utf8.readLong(parcel, readInt);
                            break;
                        case 12:
                            stringField12 = Utf8.createString(parcel, readInt);
                            break;
                        case 13:
                            // The nested object is decoded by VastAdsRequest.CREATOR and cast to
                            // that type before being kept.
                            vastAdsRequest = (VastAdsRequest) Utf8.createParcelable(parcel, readInt, VastAdsRequest.CREATOR);
                            break;
                        default:
                            // An unknown id does not end the loop; decoding resumes with the next
                            // header once Utf8.skipUnknownField returns.
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Reached once the cursor is at or past the end offset, and receives that offset;
                // the constructor runs only after this call returns.
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow field ids 2 to 13 in order; since nine of them are strings, a
                // reordering here would not be caught by the compiler and would silently swap
                // values.
                return new AdBreakClipInfo(stringField2, stringField3, longField4, stringField5, stringField6, stringField7, stringField8, stringField9, stringField10, longField11, stringField12, vastAdsRequest);
            }
            // CastMediaOptions: ids 2 to 7 in argument order, two strings, a binder, a nested
            // NotificationOptions and two flags, so one CastMediaOptions parcel can carry a whole
            // NotificationOptions inside it.
            case 1: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                IBinder iBinder = null;
                NotificationOptions notificationOptions = null;
                String stringField2 = null;
                String stringField3 = null;
                // Both flags default to false when their ids are absent.
                boolean booleanField6 = false;
                boolean booleanField7 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = Utf8.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = Utf8.createString(parcel, readInt);
                            break;
                        case 4:
                            // The binder is kept as a raw IBinder; nothing here wraps it into an
                            // interface.
                            iBinder = Utf8.readIBinder(parcel, readInt);
                            break;
                        case 5:
                            notificationOptions = (NotificationOptions) Utf8.createParcelable(parcel, readInt, NotificationOptions.CREATOR);
                            break;
                        case 6:
                            booleanField6 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 7:
                            booleanField7 = Utf8.readBoolean(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // An absent id 5 reaches the constructor as a null NotificationOptions, and an
                // absent id 4 as a null binder.
                return new CastMediaOptions(stringField2, stringField3, iBinder, notificationOptions, booleanField6, booleanField7);
            }
            // NotificationOptions: the largest branch, ids 2 to 35 in argument order, a string
            // list, an int array, a long, a string, twenty-seven ints at ids 6 to 32, a binder and
            // two flags.
            case 2: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                ArrayList stringListField2 = null;
                int[] intArrayField3 = null;
                String stringField5 = null;
                IBinder iBinder = null;
                // Each int from id 6 to 32 starts at 0, so a parcel that omits some of them still
                // yields an object, with 0 in those slots.
                boolean booleanField34 = false;
                boolean booleanField35 = false;
                long longField4 = 0;
                int intField6 = 0;
                int intField7 = 0;
                int intField8 = 0;
                int intField9 = 0;
                int intField10 = 0;
                int intField11 = 0;
                int intField12 = 0;
                int intField13 = 0;
                int intField14 = 0;
                int intField15 = 0;
                int intField16 = 0;
                int intField17 = 0;
                int intField18 = 0;
                int intField19 = 0;
                int intField20 = 0;
                int intField21 = 0;
                int intField22 = 0;
                int intField23 = 0;
                int intField24 = 0;
                int intField25 = 0;
                int intField26 = 0;
                int intField27 = 0;
                int intField28 = 0;
                int intField29 = 0;
                int intField30 = 0;
                int intField31 = 0;
                int intField32 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            // Id 2 becomes an ArrayList of strings and id 3 an int array; both
                            // stay null when absent rather than empty.
                            stringListField2 = Utf8.createStringList(parcel, readInt);
                            break;
                        case 3:
                            intArrayField3 = Utf8.createIntArray(parcel, readInt);
                            break;
                        case 4:
                            longField4 = Utf8.readLong(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = Utf8.createString(parcel, readInt);
                            break;
                        case 6:
                            intField6 = Utf8.readInt(parcel, readInt);
                            break;
                        case 7:
                            intField7 = Utf8.readInt(parcel, readInt);
                            break;
                        case 8:
                            intField8 = Utf8.readInt(parcel, readInt);
                            break;
                        case 9:
                            intField9 = Utf8.readInt(parcel, readInt);
                            break;
                        case 10:
                            intField10 = Utf8.readInt(parcel, readInt);
                            break;
                        case 11:
                            intField11 = Utf8.readInt(parcel, readInt);
                            break;
                        case 12:
                            intField12 = Utf8.readInt(parcel, readInt);
                            break;
                        case 13:
                            intField13 = Utf8.readInt(parcel, readInt);
                            break;
                        case 14:
                            intField14 = Utf8.readInt(parcel, readInt);
                            break;
                        case 15:
                            intField15 = Utf8.readInt(parcel, readInt);
                            break;
                        case 16:
                            intField16 = Utf8.readInt(parcel, readInt);
                            break;
                        case 17:
                            intField17 = Utf8.readInt(parcel, readInt);
                            break;
                        case 18:
                            intField18 = Utf8.readInt(parcel, readInt);
                            break;
                        case 19:
                            intField19 = Utf8.readInt(parcel, readInt);
                            break;
                        case 20:
                            intField20 = Utf8.readInt(parcel, readInt);
                            break;
                        case 21:
                            intField21 = Utf8.readInt(parcel, readInt);
                            break;
                        case 22:
                            intField22 = Utf8.readInt(parcel, readInt);
                            break;
                        case 23:
                            intField23 = Utf8.readInt(parcel, readInt);
                            break;
                        case 24:
                            intField24 = Utf8.readInt(parcel, readInt);
                            break;
                        case 25:
                            intField25 = Utf8.readInt(parcel, readInt);
                            break;
                        case 26:
                            intField26 = Utf8.readInt(parcel, readInt);
                            break;
                        case 27:
                            intField27 = Utf8.readInt(parcel, readInt);
                            break;
                        case 28:
                            intField28 = Utf8.readInt(parcel, readInt);
                            break;
                        case 29:
                            intField29 = Utf8.readInt(parcel, readInt);
                            break;
                        case 30:
                            intField30 = Utf8.readInt(parcel, readInt);
                            break;
                        case 31:
                            intField31 = Utf8.readInt(parcel, readInt);
                            break;
                        case 32:
                            intField32 = Utf8.readInt(parcel, readInt);
                            break;
                        case 33:
                            iBinder = Utf8.readIBinder(parcel, readInt);
                            break;
                        case 34:
                            booleanField34 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 35:
                            booleanField35 = Utf8.readBoolean(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Same closing step as the other branches: the end offset goes to Utf8.ensureAtEnd
                // before construction.
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Argument position tracks field id exactly, ids 2 through 35; a value added at a
                // new id has to be placed at the matching position here, or the ints would shift
                // by one.
                return new NotificationOptions(stringListField2, intArrayField3, longField4, stringField5, intField6, intField7, intField8, intField9, intField10, intField11, intField12, intField13, intField14, intField15, intField16, intField17, intField18, intField19, intField20, intField21, intField22, intField23, intField24, intField25, intField26, intField27, intField28, intField29, intField30, intField31, intField32, iBinder, booleanField34, booleanField35);
            }
            // ImageHints: three ints at ids 2, 3 and 4, with id 2 landing in the shared intValue;
            // each is 0 when absent.
            case 3: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id that the
                    // if chain compares.
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        intValue = Utf8.readInt(parcel, readInt);
                    } else if (fieldId == 3) {
                        intField3 = Utf8.readInt(parcel, readInt);
                    } else if (fieldId != 4) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        intField4 = Utf8.readInt(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments are in id order 2, 3, 4.
                return new ImageHints(intValue, intField3, intField4);
            }
            // NotificationAction: id 2 string into the shared str, id 3 int into the shared
            // intValue, id 4 string; absent ints give 0 and absent strings null.
            case 4: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                String stringField4 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        str = Utf8.createString(parcel, readInt);
                    } else if (fieldId == 3) {
                        intValue = Utf8.readInt(parcel, readInt);
                    } else if (fieldId != 4) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        stringField4 = Utf8.createString(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments are in id order 2, 3, 4.
                return new NotificationAction(str, intValue, stringField4);
            }
            // CastOptions: ids 2 to 16 in argument order, one string, two string lists, eight
            // flags, a double, an int and two nested objects, LaunchOptions at 5 and
            // CastMediaOptions at 7.
            case 5: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                String stringField2 = null;
                ArrayList stringListField3 = null;
                ArrayList stringListField13 = null;
                LaunchOptions launchOptions = null;
                CastMediaOptions castMediaOptions = null;
                // The double defaults to 0.0 when id 9 is absent.
                double doubleField9 = 0.0d;
                int intField15 = 0;
                boolean booleanField4 = false;
                boolean booleanField6 = false;
                boolean booleanField8 = false;
                boolean booleanField10 = false;
                boolean booleanField11 = false;
                boolean booleanField12 = false;
                boolean booleanField14 = false;
                boolean booleanField16 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = Utf8.createString(parcel, readInt);
                            break;
                        case 3:
                            stringListField3 = Utf8.createStringList(parcel, readInt);
                            break;
                        case 4:
                            booleanField4 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 5:
                            // LaunchOptions is decoded by its own CREATOR; in this creator, the
                            // LaunchOptions branch itself reads a nested CredentialsData.
                            launchOptions = (LaunchOptions) Utf8.createParcelable(parcel, readInt, LaunchOptions.CREATOR);
                            break;
                        case 6:
                            booleanField6 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 7:
                            // CastMediaOptions is decoded by its own CREATOR; in this creator,
                            // that branch in turn reads a nested NotificationOptions.
                            castMediaOptions = (CastMediaOptions) Utf8.createParcelable(parcel, readInt, CastMediaOptions.CREATOR);
                            break;
                        case 8:
                            booleanField8 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 9:
                            doubleField9 = Utf8.readDouble(parcel, readInt);
                            break;
                        case 10:
                            booleanField10 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 11:
                            booleanField11 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 12:
                            booleanField12 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 13:
                            stringListField13 = Utf8.createStringList(parcel, readInt);
                            break;
                        case 14:
                            booleanField14 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            intField15 = Utf8.readInt(parcel, readInt);
                            break;
                        case 16:
                            booleanField16 = Utf8.readBoolean(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow ids 2 to 16; with eight booleans in the list, their relative
                // order is the part most easily broken by an edit.
                return new CastOptions(stringField2, stringListField3, booleanField4, launchOptions, booleanField6, castMediaOptions, booleanField8, doubleField9, booleanField10, booleanField11, booleanField12, stringListField13, booleanField14, intField15, booleanField16);
            }
            // zzz: an int at id 2, kept in the shared intValue, and two flags at ids 3 and 4,
            // passed in that order.
            case 6: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                boolean booleanField3 = false;
                boolean booleanField4 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        intValue = Utf8.readInt(parcel, readInt);
                    } else if (fieldId == 3) {
                        booleanField3 = Utf8.readBoolean(parcel, readInt);
                    } else if (fieldId != 4) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        booleanField4 = Utf8.readBoolean(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                return new zzz(intValue, booleanField3, booleanField4);
            }
            // zzab: ids 2 to 8 in argument order, a double, a flag, an int, a nested
            // ApplicationMetadata, an int, a nested zzav and a second double.
            case 7: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                zzav triplePair = null;
                double doubleField2 = 0.0d;
                boolean booleanField3 = false;
                int intField4 = 0;
                int intField6 = 0;
                ApplicationMetadata applicationMetadata = null;
                double doubleField8 = 0.0d;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            doubleField2 = Utf8.readDouble(parcel, readInt);
                            break;
                        case 3:
                            booleanField3 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            intField4 = Utf8.readInt(parcel, readInt);
                            break;
                        case 5:
                            // ApplicationMetadata comes from its CREATOR and stays null when id 5
                            // is absent.
                            applicationMetadata = (ApplicationMetadata) Utf8.createParcelable(parcel, readInt, ApplicationMetadata.CREATOR);
                            break;
                        case 6:
                            intField6 = Utf8.readInt(parcel, readInt);
                            break;
                        case 7:
                            // zzav is decoded by zzav.CREATOR; in this creator's zzav branch that
                            // value holds two nested zzat objects of three floats each.
                            triplePair = (zzav) Utf8.createParcelable(parcel, readInt, zzav.CREATOR);
                            break;
                        case 8:
                            doubleField8 = Utf8.readDouble(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Both doubles default to 0.0 and both nested objects to null when their ids are
                // missing.
                return new zzab(doubleField2, booleanField3, intField4, applicationMetadata, intField6, triplePair, doubleField8);
            }
            // internal.zza: one string at id 2, held in the shared str; with no id 2 in the parcel
            // the constructor gets null.
            case 8: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    // Only id 2 is read; any other id is skipped.
                    if (((char) readInt) != 2) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        str = Utf8.createString(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                return new com.google.android.gms.cast.internal.zza(str);
            }
            // CredentialsData: two strings at ids 1 and 2, the only branch here that reads an id
            // of 1; an id 1 sent to any other branch would be skipped.
            case 9: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                String stringField2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        str = Utf8.createString(parcel, readInt);
                    } else if (fieldId != 2) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        stringField2 = Utf8.createString(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments are id 1 then id 2, null where absent.
                return new CredentialsData(str, stringField2);
            }
            // zzat: three floats at ids 2, 3 and 4 in argument order, each 0.0f when absent; the
            // first uses the shared firstFloat.
            case 10: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                float secondFloat = 0.0f;
                float thirdFloat = 0.0f;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        // Floats are not read through a typed Utf8 reader in this file: Utf8.zzb
                        // is called with the header and 4, then the float is taken straight from
                        // the parcel with readFloat.
                        Utf8.zzb(parcel, readInt, 4);
                        firstFloat = parcel.readFloat();
                    } else if (fieldId == 3) {
                        Utf8.zzb(parcel, readInt, 4);
                        secondFloat = parcel.readFloat();
                    } else if (fieldId != 4) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        Utf8.zzb(parcel, readInt, 4);
                        thirdFloat = parcel.readFloat();
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments are the floats at ids 2, 3, 4 in that order.
                return new zzat(firstFloat, secondFloat, thirdFloat);
            }
            // zzav: two nested zzat values at ids 2 and 3, each decoded by zzat.CREATOR, either
            // one null when absent.
            case 11: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                zzat secondTriple = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        // The first value lives in the shared firstTriple and the second in a
                        // branch local, but both are passed in id order.
                        firstTriple = (zzat) Utf8.createParcelable(parcel, readInt, zzat.CREATOR);
                    } else if (fieldId != 3) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        secondTriple = (zzat) Utf8.createParcelable(parcel, readInt, zzat.CREATOR);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                return new zzav(firstTriple, secondTriple);
            }
            // AdBreakInfo: ids 2 to 8 in argument order, a long, a string, a long, a flag, a
            // string array and two flags.
            case 12: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                String stringField3 = null;
                String[] stringArrayField6 = null;
                boolean booleanField5 = false;
                boolean booleanField7 = false;
                boolean booleanField8 = false;
                long longField2 = 0;
                long longField4 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            longField2 = Utf8.readLong(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = Utf8.createString(parcel, readInt);
                            break;
                        case 4:
                            longField4 = Utf8.readLong(parcel, readInt);
                            break;
                        case 5:
                            booleanField5 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 6: {
                            // Id 6 is read by hand: readSize yields the payload length in bytes,
                            // and the start position is saved so the cursor can be moved past the
                            // payload afterwards.
                            int readSize = Utf8.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            // A zero length means no array was stored, and the field becomes null
                            // without reading further.
                            if (readSize == 0) {
                                stringArrayField6 = null;
                                break;
                            } else {
                                stringArrayField6 = parcel.createStringArray();
                                // Jumping to start plus length, instead of relying on where
                                // createStringArray stopped, keeps the next header aligned; with
                                // the payload starting at 100 and a length of 24, the next header
                                // is read at 124.
                                parcel.setDataPosition(dataPosition + readSize);
                                break;
                            }
                        }
                        case 7:
                            booleanField7 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 8:
                            booleanField8 = Utf8.readBoolean(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // The string array argument is null both when id 6 is absent and when its length
                // is 0.
                return new AdBreakInfo(longField2, stringField3, longField4, booleanField5, stringArrayField6, booleanField7, booleanField8);
            }
            // zzbu: a single int at id 2, kept in the shared intValue and 0 when absent.
            case 13: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        intValue = Utf8.readInt(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                return new zzbu(intValue);
            }
            // LaunchOptions: ids 2 to 5, a flag, a string, a flag and a nested CredentialsData.
            case 14: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                boolean booleanField4 = false;
                CredentialsData credentialsData = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        // The id 2 flag is stored as 1 or 0 in the shared int and turned back into
                        // a boolean at construction through intValue != 0; true becomes 1 and then
                        // true again, while an absent field leaves 0 and gives false.
                        intValue = Utf8.readBoolean(parcel, readInt) ? 1 : 0;
                    } else if (fieldId == 3) {
                        str = Utf8.createString(parcel, readInt);
                    } else if (fieldId == 4) {
                        booleanField4 = Utf8.readBoolean(parcel, readInt);
                    } else if (fieldId != 5) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        // CredentialsData is decoded by its CREATOR and is null when id 5 is
                        // absent.
                        credentialsData = (CredentialsData) Utf8.createParcelable(parcel, readInt, CredentialsData.CREATOR);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                return new LaunchOptions(intValue != 0, str, booleanField4, credentialsData);
            }
            // MediaError: ids 2 to 6, a string, a long, a nullable Integer, a string, and a JSON
            // string that is parsed after the loop.
            case 15: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField6 = null;
                // Declared as Integer so that null can be passed when id 4 is absent or empty,
                // distinct from a stored 0.
                Integer integerField4 = null;
                String stringField5 = null;
                long longField3 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        stringField2 = Utf8.createString(parcel, readInt);
                    } else if (fieldId == 3) {
                        longField3 = Utf8.readLong(parcel, readInt);
                    } else if (fieldId != 4) {
                        // Ids other than 2 to 6 are skipped through this nested chain; the outer
                        // else below handles id 4.
                        if (fieldId == 5) {
                            stringField5 = Utf8.createString(parcel, readInt);
                        } else if (fieldId != 6) {
                            Utf8.skipUnknownField(parcel, readInt);
                        } else {
                            stringField6 = Utf8.createString(parcel, readInt);
                        }
                    } else {
                        // A zero length at id 4 yields null without reading a value.
                        int readSize = Utf8.readSize(parcel, readInt);
                        if (readSize == 0) {
                            integerField4 = null;
                        } else {
                            // For a non-empty field Utf8.zza is called with the length and 4
                            // before one int is read; a stored 7 arrives as Integer 7, and a
                            // stored 0 as Integer 0, not null.
                            Utf8.zza(parcel, readSize, 4);
                            integerField4 = Integer.valueOf(parcel.readInt());
                        }
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Reading the field initializes CastUtils; the value itself is unused.
                Pattern pattern = CastUtils.zzb;
                JSONObject json;
                // The id 6 text is parsed with org.json; an absent string and text JSONObject
                // rejects both give a null JSON argument, so an input of "{" ends the same as no
                // field, and decoding still succeeds.
                if (stringField6 != null) {
                    try {
                        json = new JSONObject(stringField6);
                    } catch (JSONException e) {
                        json = null;
                    }
                } else {
                    json = null;
                }
                // The parsed JSON is the last argument; the raw id 6 text is not passed on.
                return new MediaError(stringField2, longField3, integerField4, stringField5, json);
            }
            // MediaInfo: ids 2 to 18 in argument order, with nested MediaMetadata, TextTrackStyle
            // and VastAdsRequest objects and typed lists of MediaTrack, AdBreakInfo and
            // AdBreakClipInfo.
            case 16: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField4 = null;
                MediaMetadata mediaMetadata = null;
                ArrayList mediaTracks = null;
                TextTrackStyle textTrackStyle = null;
                String stringField9 = null;
                ArrayList adBreakInfos = null;
                ArrayList adBreakClips = null;
                String stringField12 = null;
                VastAdsRequest vastAdsRequest = null;
                String stringField15 = null;
                String stringField16 = null;
                String stringField17 = null;
                String stringField18 = null;
                long longField6 = 0;
                long longField14 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = Utf8.createString(parcel, readInt);
                            break;
                        case 3:
                            intField3 = Utf8.readInt(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = Utf8.createString(parcel, readInt);
                            break;
                        case 5:
                            mediaMetadata = (MediaMetadata) Utf8.createParcelable(parcel, readInt, MediaMetadata.CREATOR);
                            break;
                        case 6:
                            longField6 = Utf8.readLong(parcel, readInt);
                            break;
                        case 7:
                            // Typed lists are built element by element with the element type's
                            // CREATOR; an absent id leaves the list null, not empty.
                            mediaTracks = Utf8.createTypedList(parcel, readInt, MediaTrack.CREATOR);
                            break;
                        case 8:
                            textTrackStyle = (TextTrackStyle) Utf8.createParcelable(parcel, readInt, TextTrackStyle.CREATOR);
                            break;
                        case 9:
                            stringField9 = Utf8.createString(parcel, readInt);
                            break;
                        case 10:
                            adBreakInfos = Utf8.createTypedList(parcel, readInt, AdBreakInfo.CREATOR);
                            break;
                        case 11:
                            adBreakClips = Utf8.createTypedList(parcel, readInt, AdBreakClipInfo.CREATOR);
                            break;
                        case 12:
                            stringField12 = Utf8.createString(parcel, readInt);
                            break;
                        case 13:
                            vastAdsRequest = (VastAdsRequest) Utf8.createParcelable(parcel, readInt, VastAdsRequest.CREATOR);
                            break;
                        case 14:
                            longField14 = Utf8.readLong(parcel, readInt);
                            break;
                        case 15:
                            stringField15 = Utf8.createString(parcel, readInt);
                            break;
                        case 16:
                            stringField16 = Utf8.createString(parcel, readInt);
                            break;
                        case 17:
                            stringField17 = Utf8.createString(parcel, readInt);
                            break;
                        case 18:
                            stringField18 = Utf8.createString(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Longs at ids 6 and 14 default to 0 and the int at id 3 to 0; everything else
                // defaults to null.
                return new MediaInfo(stringField2, intField3, stringField4, mediaMetadata, longField6, mediaTracks, textTrackStyle, stringField9, adBreakInfos, adBreakClips, stringField12, vastAdsRequest, longField14, stringField15, stringField16, stringField17, stringField18);
            }
            // MediaLiveSeekableRange: two longs at ids 2 and 3 and two flags at ids 4 and 5,
            // passed in that order.
            case 17: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                long longField2 = 0;
                long longField3 = 0;
                boolean booleanField4 = false;
                boolean booleanField5 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        longField2 = Utf8.readLong(parcel, readInt);
                    } else if (fieldId == 3) {
                        longField3 = Utf8.readLong(parcel, readInt);
                    } else if (fieldId == 4) {
                        booleanField4 = Utf8.readBoolean(parcel, readInt);
                    } else if (fieldId != 5) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        booleanField5 = Utf8.readBoolean(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Absent ids give 0 for the longs and false for the flags.
                return new MediaLiveSeekableRange(longField2, longField3, booleanField4, booleanField5);
            }
            // AdBreakStatus: ids 2 to 6, two longs, two strings and a final long; the locals are
            // declared out of id order, but the constructor takes them by id.
            case 18: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                long longField6 = 0;
                String stringField5 = null;
                long longField2 = 0;
                long longField3 = 0;
                String stringField4 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        longField2 = Utf8.readLong(parcel, readInt);
                    } else if (fieldId == 3) {
                        longField3 = Utf8.readLong(parcel, readInt);
                    } else if (fieldId == 4) {
                        stringField4 = Utf8.createString(parcel, readInt);
                    } else if (fieldId == 5) {
                        stringField5 = Utf8.createString(parcel, readInt);
                    } else if (fieldId != 6) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        longField6 = Utf8.readLong(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                return new AdBreakStatus(longField2, longField3, stringField4, stringField5, longField6);
            }
            // MediaLoadRequestData: ids 2 to 13 in argument order, where id 4 is a nullable
            // Boolean and id 8 is JSON text parsed after the loop.
            case 19: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                double doubleField6 = 0.0d;
                String stringField8 = null;
                String stringField9 = null;
                String stringField10 = null;
                String stringField11 = null;
                String stringField12 = null;
                long longField5 = 0;
                long longField13 = 0;
                MediaInfo mediaInfo = null;
                MediaQueueData mediaQueueData = null;
                // A Boolean object rather than a boolean, so an absent id 4 reaches the
                // constructor as null, not as false.
                Boolean booleanField4 = null;
                long[] longArrayField7 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mediaInfo = (MediaInfo) Utf8.createParcelable(parcel, readInt, MediaInfo.CREATOR);
                            break;
                        case 3:
                            mediaQueueData = (MediaQueueData) Utf8.createParcelable(parcel, readInt, MediaQueueData.CREATOR);
                            break;
                        // As with MediaError's nullable Integer, a zero length means null, so an
                        // unset flag stays distinguishable from false.
                        case 4: {
                            int readSize = Utf8.readSize(parcel, readInt);
                            if (readSize == 0) {
                                booleanField4 = null;
                                break;
                            } else {
                                Utf8.zza(parcel, readSize, 4);
                                // Any nonzero int counts as TRUE: a stored 1 or 5 gives TRUE, a
                                // stored 0 gives FALSE.
                                booleanField4 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            }
                        }
                        case 5:
                            longField5 = Utf8.readLong(parcel, readInt);
                            break;
                        case 6:
                            doubleField6 = Utf8.readDouble(parcel, readInt);
                            break;
                        case 7:
                            longArrayField7 = Utf8.createLongArray(parcel, readInt);
                            break;
                        case 8:
                            stringField8 = Utf8.createString(parcel, readInt);
                            break;
                        case 9:
                            stringField9 = Utf8.createString(parcel, readInt);
                            break;
                        case 10:
                            stringField10 = Utf8.createString(parcel, readInt);
                            break;
                        case 11:
                            stringField11 = Utf8.createString(parcel, readInt);
                            break;
                        case 12:
                            stringField12 = Utf8.createString(parcel, readInt);
                            break;
                        case 13:
                            longField13 = Utf8.readLong(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Reading these fields initializes both classes; the values themselves are unused.
                Object requestDataField = MediaLoadRequestData.zzb;
                Pattern pattern = CastUtils.zzb;
                // The id 8 text is parsed as in MediaError: malformed or absent text gives a null
                // JSON argument, and the object is still built.
                JSONObject json;
                if (stringField8 != null) {
                    try {
                        json = new JSONObject(stringField8);
                    } catch (JSONException e) {
                        json = null;
                    }
                } else {
                    json = null;
                }
                // The parsed JSON takes the place of id 8 in the argument list, between the long
                // array and the id 9 string.
                return new MediaLoadRequestData(mediaInfo, mediaQueueData, booleanField4, longField5, doubleField6, longArrayField7, json, stringField9, stringField10, stringField11, stringField12, longField13);
            }
            // MediaMetadata: a WebImage list at id 2 (shared webImages), a Bundle at id 3 and an
            // int at id 4 (shared intValue), passed in that order.
            case 20: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        webImages = Utf8.createTypedList(parcel, readInt, WebImage.CREATOR);
                    } else if (fieldId == 3) {
                        // The Bundle is read by Utf8.createBundle and stays null when id 3 is
                        // absent.
                        bundle = Utf8.createBundle(parcel, readInt);
                    } else if (fieldId != 4) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        intValue = Utf8.readInt(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // An absent id 4 gives 0 for the int argument.
                return new MediaMetadata(webImages, bundle, intValue);
            }
            // MediaQueueContainerMetadata: ids 2 to 6, an int, a string, a MediaMetadata list, a
            // WebImage list and a double.
            case 21: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                double doubleField6 = 0.0d;
                int intField2 = 0;
                String stringField3 = null;
                ArrayList metadataList = null;
                ArrayList images = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        intField2 = Utf8.readInt(parcel, readInt);
                    } else if (fieldId == 3) {
                        stringField3 = Utf8.createString(parcel, readInt);
                    } else if (fieldId == 4) {
                        metadataList = Utf8.createTypedList(parcel, readInt, MediaMetadata.CREATOR);
                    } else if (fieldId == 5) {
                        images = Utf8.createTypedList(parcel, readInt, WebImage.CREATOR);
                    } else if (fieldId != 6) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        doubleField6 = Utf8.readDouble(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow ids 2 to 6; the double is 0.0 and the lists null when absent.
                return new MediaQueueContainerMetadata(intField2, stringField3, metadataList, images, doubleField6);
            }
            // MediaQueueData: ids 2 to 11 in argument order, with a nested
            // MediaQueueContainerMetadata at 6 and a MediaQueueItem list at 8.
            case 22: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField5 = null;
                MediaQueueContainerMetadata mediaQueueContainerMetadata = null;
                ArrayList queueItems = null;
                int intField4 = 0;
                int intField7 = 0;
                int intField9 = 0;
                boolean booleanField11 = false;
                long longField10 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = Utf8.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = Utf8.createString(parcel, readInt);
                            break;
                        case 4:
                            intField4 = Utf8.readInt(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = Utf8.createString(parcel, readInt);
                            break;
                        case 6:
                            mediaQueueContainerMetadata = (MediaQueueContainerMetadata) Utf8.createParcelable(parcel, readInt, MediaQueueContainerMetadata.CREATOR);
                            break;
                        case 7:
                            intField7 = Utf8.readInt(parcel, readInt);
                            break;
                        case 8:
                            queueItems = Utf8.createTypedList(parcel, readInt, MediaQueueItem.CREATOR);
                            break;
                        case 9:
                            intField9 = Utf8.readInt(parcel, readInt);
                            break;
                        case 10:
                            longField10 = Utf8.readLong(parcel, readInt);
                            break;
                        case 11:
                            booleanField11 = Utf8.readBoolean(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Absent numeric ids give 0 and the flag false; absent objects and strings give
                // null.
                return new MediaQueueData(stringField2, stringField3, intField4, stringField5, mediaQueueContainerMetadata, intField7, queueItems, intField9, longField10, booleanField11);
            }
            // MediaQueueItem: ids 2 to 9, a nested MediaInfo, an int, a flag, three doubles, a
            // long array and a string.
            case 23: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                double doubleField5 = 0.0d;
                double doubleField6 = 0.0d;
                double doubleField7 = 0.0d;
                int intField3 = 0;
                long[] longArrayField8 = null;
                String stringField9 = null;
                MediaInfo mediaInfo = null;
                boolean booleanField4 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mediaInfo = (MediaInfo) Utf8.createParcelable(parcel, readInt, MediaInfo.CREATOR);
                            break;
                        case 3:
                            intField3 = Utf8.readInt(parcel, readInt);
                            break;
                        case 4:
                            booleanField4 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 5:
                            doubleField5 = Utf8.readDouble(parcel, readInt);
                            break;
                        case 6:
                            doubleField6 = Utf8.readDouble(parcel, readInt);
                            break;
                        case 7:
                            doubleField7 = Utf8.readDouble(parcel, readInt);
                            break;
                        case 8:
                            longArrayField8 = Utf8.createLongArray(parcel, readInt);
                            break;
                        case 9:
                            stringField9 = Utf8.createString(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow ids 2 to 9; the three doubles sit next to each other, so their
                // order matters and cannot be checked by type.
                return new MediaQueueItem(mediaInfo, intField3, booleanField4, doubleField5, doubleField6, doubleField7, longArrayField8, stringField9);
            }
            // MediaStatus: ids 2 to 22 in argument order; it nests MediaInfo, AdBreakStatus,
            // VideoInfo, MediaLiveSeekableRange and MediaQueueData objects and a MediaQueueItem
            // list, so decoding one status recurses into several other CREATORs.
            case 24: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                MediaLiveSeekableRange mediaLiveSeekableRange = null;
                VideoInfo videoInfo = null;
                AdBreakStatus adBreakStatus = null;
                ArrayList queueItems = null;
                MediaQueueData mediaQueueData = null;
                String stringField15 = null;
                long[] longArrayField12 = null;
                MediaInfo mediaInfo = null;
                // Locals are grouped by type, not by id; only the constructor call fixes the id
                // order.
                double doubleField5 = 0.0d;
                double doubleField10 = 0.0d;
                long longField3 = 0;
                long longField8 = 0;
                long longField9 = 0;
                int intField4 = 0;
                int intField6 = 0;
                int intField7 = 0;
                int intField13 = 0;
                int intField14 = 0;
                int intField16 = 0;
                boolean booleanField11 = false;
                boolean booleanField18 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mediaInfo = (MediaInfo) Utf8.createParcelable(parcel, readInt, MediaInfo.CREATOR);
                            break;
                        case 3:
                            longField3 = Utf8.readLong(parcel, readInt);
                            break;
                        case 4:
                            intField4 = Utf8.readInt(parcel, readInt);
                            break;
                        case 5:
                            doubleField5 = Utf8.readDouble(parcel, readInt);
                            break;
                        case 6:
                            intField6 = Utf8.readInt(parcel, readInt);
                            break;
                        case 7:
                            intField7 = Utf8.readInt(parcel, readInt);
                            break;
                        case 8:
                            longField8 = Utf8.readLong(parcel, readInt);
                            break;
                        case 9:
                            longField9 = Utf8.readLong(parcel, readInt);
                            break;
                        case 10:
                            doubleField10 = Utf8.readDouble(parcel, readInt);
                            break;
                        case 11:
                            booleanField11 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 12:
                            longArrayField12 = Utf8.createLongArray(parcel, readInt);
                            break;
                        case 13:
                            intField13 = Utf8.readInt(parcel, readInt);
                            break;
                        case 14:
                            intField14 = Utf8.readInt(parcel, readInt);
                            break;
                        case 15:
                            stringField15 = Utf8.createString(parcel, readInt);
                            break;
                        case 16:
                            intField16 = Utf8.readInt(parcel, readInt);
                            break;
                        case 17:
                            queueItems = Utf8.createTypedList(parcel, readInt, MediaQueueItem.CREATOR);
                            break;
                        case 18:
                            booleanField18 = Utf8.readBoolean(parcel, readInt);
                            break;
                        case 19:
                            adBreakStatus = (AdBreakStatus) Utf8.createParcelable(parcel, readInt, AdBreakStatus.CREATOR);
                            break;
                        case 20:
                            videoInfo = (VideoInfo) Utf8.createParcelable(parcel, readInt, VideoInfo.CREATOR);
                            break;
                        case 21:
                            mediaLiveSeekableRange = (MediaLiveSeekableRange) Utf8.createParcelable(parcel, readInt, MediaLiveSeekableRange.CREATOR);
                            break;
                        case 22:
                            mediaQueueData = (MediaQueueData) Utf8.createParcelable(parcel, readInt, MediaQueueData.CREATOR);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Twenty-one arguments, one per id from 2 to 22.
                return new MediaStatus(mediaInfo, longField3, intField4, doubleField5, intField6, intField7, longField8, longField9, doubleField10, booleanField11, longArrayField12, intField13, intField14, stringField15, intField16, queueItems, booleanField18, adBreakStatus, videoInfo, mediaLiveSeekableRange, mediaQueueData);
            }
            // MediaTrack: ids 2 to 9 are passed in order, then id 10 is parsed as JSON text after
            // the loop into the last argument.
            case 25: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                long longField2 = 0;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                ArrayList stringListField9 = null;
                int intField3 = 0;
                int intField8 = 0;
                String stringField10 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            longField2 = Utf8.readLong(parcel, readInt);
                            break;
                        case 3:
                            intField3 = Utf8.readInt(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = Utf8.createString(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = Utf8.createString(parcel, readInt);
                            break;
                        case 6:
                            stringField6 = Utf8.createString(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = Utf8.createString(parcel, readInt);
                            break;
                        case 8:
                            intField8 = Utf8.readInt(parcel, readInt);
                            break;
                        case 9:
                            stringListField9 = Utf8.createStringList(parcel, readInt);
                            break;
                        case 10:
                            stringField10 = Utf8.createString(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Reading the field initializes CastUtils; the value itself is unused.
                Pattern pattern = CastUtils.zzb;
                // A parse failure and an absent id 10 both give a null JSON argument.
                JSONObject json;
                if (stringField10 != null) {
                    try {
                        json = new JSONObject(stringField10);
                    } catch (JSONException e) {
                        json = null;
                    }
                } else {
                    json = null;
                }
                // The raw id 10 text is not passed; only its parsed form is.
                return new MediaTrack(longField2, intField3, stringField4, stringField5, stringField6, stringField7, intField8, stringListField9, json);
            }
            // ApplicationMetadata: seven constructor arguments taken from ids 2, 3 and 5 to 9,
            // including a Uri at id 7.
            case 26: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                String stringField2 = null;
                ArrayList stringListField5 = null;
                String stringField3 = null;
                Uri uri = null;
                String stringField6 = null;
                String stringField8 = null;
                String stringField9 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = Utf8.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = Utf8.createString(parcel, readInt);
                            break;
                        case 4:
                            // The image list is read to advance the parcel but not kept.
                            Utf8.createTypedList(parcel, readInt, WebImage.CREATOR);
                            break;
                        case 5:
                            stringListField5 = Utf8.createStringList(parcel, readInt);
                            break;
                        case 6:
                            stringField6 = Utf8.createString(parcel, readInt);
                            break;
                        case 7:
                            // The Uri comes from the platform's Uri.CREATOR and is null when id 7
                            // is absent.
                            uri = (Uri) Utf8.createParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 8:
                            stringField8 = Utf8.createString(parcel, readInt);
                            break;
                        case 9:
                            stringField9 = Utf8.createString(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow the ids in order, without id 4.
                return new ApplicationMetadata(stringField2, stringField3, stringListField5, stringField6, uri, stringField8, stringField9);
            }
            // SessionState: a nested MediaLoadRequestData at id 2 and JSON text at id 3 that is
            // parsed into the second argument.
            case 27: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                MediaLoadRequestData mediaLoadRequestData = null;
                String stringField3 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        mediaLoadRequestData = (MediaLoadRequestData) Utf8.createParcelable(parcel, readInt, MediaLoadRequestData.CREATOR);
                    } else if (fieldId != 3) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        stringField3 = Utf8.createString(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Reading the field initializes CastUtils; the value itself is unused.
                Pattern pattern = CastUtils.zzb;
                // Unlike the other JSON branches, this one assigns into the shared jsonObject,
                // which starts null, so an absent id 3 and malformed text both reach the
                // constructor as null.
                if (stringField3 != null) {
                    try {
                        jsonObject = new JSONObject(stringField3);
                    } catch (JSONException e) {
                        // Malformed JSON leaves the object null.
                    }
                }
                return new SessionState(mediaLoadRequestData, jsonObject);
            }
            // TextTrackStyle: ids 2 to 13 in argument order, a float, seven ints, a string, two
            // ints and a string, with id 12 in the shared intValue.
            case 28: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                float floatField2 = 0.0f;
                int intField3 = 0;
                int intField4 = 0;
                int intField5 = 0;
                int intField6 = 0;
                int intField7 = 0;
                int intField8 = 0;
                int intField9 = 0;
                int intField11 = 0;
                String stringField10 = null;
                String stringField13 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            // The id 2 float is read as in the zzat branch: Utf8.zzb with the
                            // header and 4, then readFloat.
                            Utf8.zzb(parcel, readInt, 4);
                            floatField2 = parcel.readFloat();
                            break;
                        case 3:
                            intField3 = Utf8.readInt(parcel, readInt);
                            break;
                        case 4:
                            intField4 = Utf8.readInt(parcel, readInt);
                            break;
                        case 5:
                            intField5 = Utf8.readInt(parcel, readInt);
                            break;
                        case 6:
                            intField6 = Utf8.readInt(parcel, readInt);
                            break;
                        case 7:
                            intField7 = Utf8.readInt(parcel, readInt);
                            break;
                        case 8:
                            intField8 = Utf8.readInt(parcel, readInt);
                            break;
                        case 9:
                            intField9 = Utf8.readInt(parcel, readInt);
                            break;
                        case 10:
                            stringField10 = Utf8.createString(parcel, readInt);
                            break;
                        case 11:
                            intField11 = Utf8.readInt(parcel, readInt);
                            break;
                        case 12:
                            intValue = Utf8.readInt(parcel, readInt);
                            break;
                        case 13:
                            stringField13 = Utf8.createString(parcel, readInt);
                            break;
                        default:
                            Utf8.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // The float defaults to 0.0f and each int to 0 when absent.
                return new TextTrackStyle(floatField2, intField3, intField4, intField5, intField6, intField7, intField8, intField9, stringField10, intField11, intValue, stringField13);
            }
            // VastAdsRequest: two strings at ids 2 and 3; this branch also serves any $r8$classId
            // outside 0 to 28.
            default: {
                int validateObjectHeader = Utf8.validateObjectHeader(parcel);
                String stringField3 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        str = Utf8.createString(parcel, readInt);
                    } else if (fieldId != 3) {
                        Utf8.skipUnknownField(parcel, readInt);
                    } else {
                        stringField3 = Utf8.createString(parcel, readInt);
                    }
                }
                Utf8.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments are id 2 then id 3, null where absent.
                return new VastAdsRequest(str, stringField3);
            }
        }
    }

    /**
     * Allocates an array of the same class createFromParcel builds for this id, so arrays and
     * elements agree; the length goes straight to the array constructor, so 0 gives an empty array
     * and a negative value throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Ids 0 to 28 map one to one onto the same types as the createFromParcel switch; a type
        // added there needs a matching case here.
        switch (this.$r8$classId) {
            case 0:
                return new AdBreakClipInfo[i];
            case 1:
                return new CastMediaOptions[i];
            case 2:
                return new NotificationOptions[i];
            case 3:
                return new ImageHints[i];
            case 4:
                return new NotificationAction[i];
            case 5:
                return new CastOptions[i];
            case 6:
                return new zzz[i];
            case 7:
                return new zzab[i];
            case 8:
                return new com.google.android.gms.cast.internal.zza[i];
            case 9:
                return new CredentialsData[i];
            case 10:
                return new zzat[i];
            case 11:
                return new zzav[i];
            case 12:
                return new AdBreakInfo[i];
            case 13:
                return new zzbu[i];
            case 14:
                return new LaunchOptions[i];
            case 15:
                return new MediaError[i];
            case 16:
                return new MediaInfo[i];
            case 17:
                return new MediaLiveSeekableRange[i];
            case 18:
                return new AdBreakStatus[i];
            case 19:
                return new MediaLoadRequestData[i];
            case 20:
                return new MediaMetadata[i];
            case 21:
                return new MediaQueueContainerMetadata[i];
            case 22:
                return new MediaQueueData[i];
            case 23:
                return new MediaQueueItem[i];
            case 24:
                return new MediaStatus[i];
            case 25:
                return new MediaTrack[i];
            case 26:
                return new ApplicationMetadata[i];
            case 27:
                return new SessionState[i];
            case 28:
                return new TextTrackStyle[i];
            // Matches the createFromParcel default, so an out-of-range id yields VastAdsRequest
            // arrays as well as VastAdsRequest elements.
            default:
                return new VastAdsRequest[i];
        }
    }
}
