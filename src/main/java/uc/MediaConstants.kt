/*
 * Gathers shared Int, Long and Float constants in one object: width-to-height ratios, single-bit
 * flags with a combined mask, small positive codes and a run of negative values. All of them are
 * inlined at each use. Many names carry the same value (modeOne, modeOneG and modeOneI are all 1),
 * so these constants cannot be told apart at runtime. Only the name written at the use site shows
 * which one was meant.
 */
package uc

/**
 * Shared numeric constants: aspect ratios, bit flags and type codes.
 */
object MediaConstants {
    const val limitEight = 8
    
    /**
     * optionTwoC here and optionTwo further down both equal 2, so a comparison against either
     * accepts the same value.
     */
    const val optionOne = 1
    const val optionTwoC = 2
    const val optionThree = 3
    const val optionFour = 4
    
    const val modeOne = 1
    const val modeTwo = 2 
    const val modeThree = 3
    const val modeFour = 4
    
    // Width / height aspect ratios
    const val ASPECT_16_9 = 16f / 9f
    /**
     * Each ratio is a Float computed at compile time, for example 16f / 9f ≈ 1.7778 and 9f / 16f =
     * 0.5625. The landscape and portrait pairs are reciprocals. An exact == comparison with a
     * measured Float ratio can miss because of rounding.
     */
    const val ASPECT_4_3 = 4f / 3f
    const val ASPECT_1_1 = 1f
    const val ASPECT_3_4 = 3f / 4f
    const val ASPECT_9_16 = 9f / 16f
    const val stateZero = 0
    const val stateOne = 1
    const val stateTwo = 2
    /**
     * Each flag is a single bit (0x04 through 0x40, then 0x200 and 0x400), so several can be
     * combined with or and tested with and without overlapping.
     */
    const val flagFour = 0x04
    const val flagEight = 0x08
    const val flagSixteen = 0x10
    const val flagThirtyTwo = 0x20
    const val flagSixtyFour = 0x40
    const val flagFiveHundredTwelve = 0x200
    const val flagThousandTwentyFour = 0x400
    /**
     * 0x67F equals 0x67C, the OR of every flag above, plus bits 0x01 and 0x02, which have no named
     * constant here. Masking with it therefore keeps those two low bits as well.
     */
    const val maskAll = 0x67F
    const val valueMinusOne = -1
    const val codeZero = 0
    const val codeOne = 1
    const val codeTwo = 2
    const val codeThree = 3
    const val codeFour = 4
    const val typeOne = 1
    const val typeEight = 8
    const val typeNine = 9
    const val typeTen = 10
    const val kindTwo = 2
    const val kindThree = 3
    const val kindFour = 4
    const val kindFive = 5
    const val kindSix = 6
    const val kindSeven = 7
    const val kindEleven = 11
    const val kindFifteen = 15
    const val kindSixteen = 16
    const val stepOne = 1
    const val stepTwoU = 2
    const val stepThreeV = 3
    const val stepFour = 4
    const val stepFive = 5
    const val stepSix = 6
    const val stepSeven = 7
    const val limitOneA = 1
    const val optionTwo = 2
    /**
     * These are Long literals, so they fit parameters that need a Long without conversion. The
     * constants carry no unit of their own.
     */
    const val timeoutThirtySix = 36L
    const val timeoutThirtySeven = 37L
    const val timeoutThirtyEight = 38L
    const val modeZero = 0
    const val modeOneG = 1
    const val modeTwoH = 2
    const val modeOneI = 1
    const val modeTwoJ = 2
    const val modeThreeK = 3
    /**
     * Together with valueMinusOne above, the negative constants run from -1 down to -7 in steps of
     * one.
     */
    const val valueMinusTwo = -2
    const val valueMinusThree = -3
    const val valueMinusFour = -4
    const val valueMinusFive = -5
    const val valueMinusSix = -6
    const val valueMinusSeven = -7
    const val levelOne = 1
    const val typeTwo = 2
    const val typeThree = 3
    const val typeFour = 4
    const val kindOne = 1
    const val kindTwoL = 2
    const val kindThreeM = 3
    const val kindOneN = 1
    const val kindFive0 = 5
    const val kindTwoP = 2
    const val kindThreeQ = 3
    const val kindFourR = 4
    const val kindOneS = 1
    const val stepTwo = 2
    const val stepThree = 3
    const val stepOneV = 1
    const val stepTwoW = 2
    const val stepThreeX = 3
    const val stepFourY = 4
    const val stepFiveZ = 5
}
