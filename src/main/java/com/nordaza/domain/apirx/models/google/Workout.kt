/*
 * Models a workout session as an activity type, start and end Dates, and calories burned, with
 * Gson mapping the dated and calorie fields through SerializedName. The nested Type enum groups
 * numeric activity codes under one display label. Each constant takes a label and any number of
 * int codes, and the codes are exposed as the activityType list. One constant can hold several
 * codes; for example, Biking holds 1, 15, 16, 17, 18 and 19.
 */
package com.nordaza.domain.apirx.models.google

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only startDate, endDate and caloriesBurned carry SerializedName names; type has none.
 */
data class Workout(
        val type: Type,
        @SerializedName(value = "startDate")
        val startDate: Date,
        @SerializedName(value = "endDate")
        val endDate: Date,
        @SerializedName(value = "caloriesBurned")
        val caloriesBurned: Float) {

    /**
     * actualName is the readable label and can differ from the constant name, as with
     * CrossCountrySkiing and "Cross-country skiing". The vararg codes are stored only through
     * activityType.
     */
    enum class Type(val actualName: String, vararg pairs: Int) {
        Archery("Archery",119),
        Badminton("Badminton", 10),
        Baseball("Baseball", 11),
        Basketball("Basketball", 12),
        Biking("Biking",1,15,16,17,18,19),
        Boxing("Boxing", 20),
        Climbing("Climbing", 52),
        Cricket("Cricket", 23),
        CrossCountrySkiing("Cross-country skiing",67),
        Crossfit("Crossfit", 113),
        Curling("Curling", 106),
        Dancing("Dancing",24,101),
        DownhillSkiing("Downhill skiing", 68),
        Elliptical("Elliptical",25),
        EquestrianSports("Equestrian sports",37,50),
        Fencing("Fencing",26),
        FootballAmerican("Football (american)", 27),
        FootballAustralian("Football (australian)", 28),
        FootballSoccer("Football (soccer)",29),
        Golf("Golf",32),
        Gymnastics("Gymnastics",33),
        Handball("Handball",34),
        Handbiking("Handbiking", 14),
        Hiit("HIIT",114),
        Hiking("Hiking", 35),
        Hockey("Hockey", 36),
        JumpRope("Jump rope", 39),
        Kickboxing("Kickboxing",42),
        MartialArts("Martial arts",44,46),
        PaddleSports("Paddle sports",79,40),
        Pilates("Pilates",49),
        Racquetball("Racquetball",51),
        Rowing("Rowing",53,54),
        Rugby("Rugby",55),
        Running("Running",8,56,57,58),
        Sailing("Sailing",59),
        SkatingSports("Skating sports", 61, 62, 63, 64, 70, 104, 105),
        SnowSports("Snow sports",65,66,69,71,74,75),
        Snowboarding("Snowboarding",73),
        Softball("Softball",120),
        Squash("Squash",76),
        StairClimbing("Stair climbing",77,78),
        StrengthTraining("Strength training",80,97,41),
        Surfing("Surfing",81,99,92,43),
        Swimming("Swimming",82,84,83),
        TableTennis("Table tennis",85),
        Tennis("Tennis",87),
        Volleyball("Volleyball",89,90,91),
        Walking("Walking",7,93,94,95,116,88),
        Waterpolo("Waterpolo",96),
        Wheelchair("Wheelchair",98),
        Yoga("Yoga",100),
        /**
         * Other and NonWorkout hold the longest code lists. Codes keep the order in which they are
         * written rather than numeric order; for example, 30 follows 103 in Other.
         */
        Other("Other",9,13,21,22,102,103,30,115,108,47,48,60,86),
        NonWorkout("Non-workout",3,117,118,31,122,38,45,72,109,110,111,112),
        /**
         * Unknown holds the single code 4.
         */
        Unknown("",4);

        /**
         * The vararg array is copied into a List when each constant is built, so every constant
         * carries a fixed list in declaration order. Nothing here checks for a code appearing
         * under more than one constant.
         */
        val activityType = pairs.toList()
    }
}
